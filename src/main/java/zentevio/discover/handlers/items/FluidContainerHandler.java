/*
 * Tracks whether a fluid container item was discovered and adds the fluids found in it to the
 * shared FluidHandler list. test needs both the item flag and every contained fluid to be in that
 * list. save and load keep only the flag, stored as an empty string. chainDiscover turns a
 * container holding fluid into a new stack of the same item and func_77960_j value with a null
 * tag, so that stack is discovered too.
 */
package zentevio.discover.handlers.items;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

import zentevio.discover.handlers.types.FluidHandler;

public class FluidContainerHandler implements IDiscoveryData {

	private boolean item;

	@Nullable
	@Override
	public String save() {
		return item ? "" : null;
	}

	@Override
	public void load(String data) {
		// Any loaded data, even an empty string, marks the item as discovered.
		item = true;
	}

	@Override
	public void discover(@Nonnull ItemStack stack) {
		item = true;
		IFluidHandlerItem handler = FluidUtil.getFluidHandler(stack);
		if (handler == null) return;
		for (IFluidTankProperties p : handler.getTankProperties()) {
			FluidStack fluid = p.getContents();
			if (fluid != null) {
				Fluid f = fluid.getFluid();
				// The contains check keeps each fluid in the list only once.
				if (!FluidHandler.INSTANCE.fluids.contains(f))
					FluidHandler.INSTANCE.fluids.add(f);
			}
		}
	}

	@Override
	public boolean test(ItemStack stack) {
		if (!item) return false;
		IFluidHandlerItem handler = FluidUtil.getFluidHandler(stack);
		// A stack without a fluid handler passes on the item flag alone.
		if (handler == null) return true;
		for (IFluidTankProperties p : handler.getTankProperties()) {
			if (p == null) continue;
			FluidStack fluid = p.getContents();
			if (fluid == null) continue;
			Fluid f = fluid.getFluid();
			if (!FluidHandler.INSTANCE.fluids.contains(f)) return false;
		}
		return true;
	}

	// A filled container also reveals the container itself, without its contents
	@Override
	public ItemStack[] chainDiscover(ItemStack stack) {
		IFluidHandlerItem handle = FluidUtil.getFluidHandler(stack);

		if (handle == null) return new ItemStack[] {};

		for (IFluidTankProperties t : handle.getTankProperties()) {
			if (t == null) continue;
			FluidStack f = t.getContents();
			// Only a tank with a positive amount counts, and the first such tank ends the loop.
			if (f != null && f.amount > 0) return new ItemStack[] {new ItemStack(stack.func_77973_b(), 1, stack.func_77960_j(),null)};
		}
		return new ItemStack[] {};
	}
}
