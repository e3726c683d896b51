/*
 * Declares the discovery contract: test, from Predicate, answers whether a stack counts as
 * discovered, and discover records it. By default chainDiscover adds no stacks, load ignores its
 * data and save returns null.
 */
package zentevio.discover.handlers.items;

import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

import zentevio.discover.DiscoveryHandler;

/**
 * Unified interface for discovery data
 */
public interface IDiscoveryData extends Predicate<ItemStack> {

	void discover(@Nonnull ItemStack stack);

	default ItemStack[] chainDiscover(ItemStack stack) {
		return new ItemStack[0];
	}

	default void load(String data){}

	@Nullable
	default String save(){return null;}

	/**
	 * Blacklists each listed variant of the item plus its wildcard stack, skipping those that
	 * DiscoveryHandler reports as discovered.
	 */
	default void blacklist(Item item) {
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		item.func_150895_a(CreativeTabs.field_78027_g, list);
		ItemStack wildcard = new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE,null);
		CreativeTabs tab = item.func_77640_w();
		if (tab != null) item.func_150895_a(tab, list);
		list.add(wildcard);
		for (ItemStack s : list) {
			if (!DiscoveryHandler.isDiscovered(s))
				DiscoveryHandler.blacklist.addIngredientToBlacklist(s);
		}
	}

	/**
	 * By default only the given stack is unblacklisted.
	 */
	default void removeFromBlacklist(ItemStack stack) {
		DiscoveryHandler.blacklist.removeIngredientFromBlacklist(stack);
	}

}
