/*
 * Tracks whether a potion item was discovered and adds each discovered potion type to the shared
 * PotionHandler collection. test needs the item flag and a stored type with the same registry
 * name. save and load keep only the flag.
 */
package zentevio.discover.handlers.items;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;

import zentevio.discover.handlers.types.PotionHandler;

public class PotionItemHandler implements IDiscoveryData {

	private boolean item;

	@Override
	public void discover(@Nonnull ItemStack stack) {
		item = true;
		PotionType p = PotionUtils.func_185187_c(stack.func_77978_p());
		PotionHandler.INSTANCE.potions.add(p);
	}

	@Nullable
	@Override
	public String save() {
		return item ? "" : null;
	}

	@Override
	public void load(String data) {
		item = true;
	}

	@Override
	public boolean test(ItemStack stack) {
		if (!item) return false;
		PotionType p = PotionUtils.func_185187_c(stack.func_77978_p());
		ResourceLocation loc = p.getRegistryName();
		// Matches on registry name, not on object identity.
		for (PotionType c : PotionHandler.INSTANCE.potions) {
			if (c.getRegistryName().equals(loc)) return true;
		}
		return false;
	}
}
