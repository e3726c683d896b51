// Stand-in for Forge 1.12.2: the fluid handler of a container, one tank holding the fluid named by its tag "FluidName".
package net.minecraftforge.fluids;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidUtil {
	/** The items registered as fluid containers. */
	public static final Set<Item> CONTAINERS = new HashSet<>();

	public static IFluidHandlerItem getFluidHandler(ItemStack stack) {
		if (!CONTAINERS.contains(stack.func_77973_b())) return null;
		NBTTagCompound tag = stack.func_77978_p();
		Fluid fluid = tag == null ? null : FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
		// Every filled stack reads as 1000, unlike Forge.
		FluidStack contents = fluid == null ? null : new FluidStack(fluid, 1000);
		return () -> new IFluidTankProperties[] {() -> contents};
	}
}
