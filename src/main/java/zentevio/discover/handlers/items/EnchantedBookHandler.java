/*
 * Tracks discovered enchanted books by keeping the highest level seen for each enchantment in the
 * shared EnchantmentHandler map. discover raises the stored levels. test passes a stack only when
 * each of its levels is at or below the stored one. chainDiscover yields the book one level lower,
 * so lower books are revealed in turn.
 */
package zentevio.discover.handlers.items;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import zentevio.discover.handlers.types.EnchantmentHandler;

public class EnchantedBookHandler implements IDiscoveryData {

	@Override
	public void discover(@Nonnull ItemStack stack) {
		for (Map.Entry<Enchantment, Integer> e : EnchantmentHelper.func_82781_a(stack).entrySet()) {
			Enchantment ench = e.getKey();
			int level = e.getValue();
			int lvl = EnchantmentHandler.INSTANCE.enchantments.getOrDefault(ench, 0);
			// Levels only go up: a level 2 book found after level 4 keeps 4.
			if (lvl >= level) continue;
			EnchantmentHandler.INSTANCE.enchantments.put(ench, level);
		}
	}

	@Override
	public boolean test(ItemStack stack) {
		for (Map.Entry<Enchantment, Integer> e : EnchantmentHelper.func_82781_a(stack).entrySet()) {
			Enchantment ench = e.getKey();
			int level = e.getValue();
			int lvl = EnchantmentHandler.INSTANCE.enchantments.getOrDefault(ench, 0);
			// A missing enchantment counts as level 0, so any positive level fails.
			if (level > lvl) return false;
		}
		return true;
	}

	@Override
	public ItemStack[] chainDiscover(ItemStack stack) {
		for (Map.Entry<Enchantment, Integer> e : EnchantmentHelper.func_82781_a(stack).entrySet()) {
			Enchantment ench = e.getKey();
			int level = e.getValue();
			// a book above the lowest level also reveals the book one level below
			if (level > ench.func_77319_d()) {
				ItemStack result = new ItemStack(Items.field_151134_bR);
				Map<Enchantment, Integer> book = new HashMap<>();
				book.put(ench, level-1);
				EnchantmentHelper.func_82782_a(book, result);
				// Only the first enchantment above func_77319_d yields a book.
				return new ItemStack[] {result};
			}
		}
		return new ItemStack[0];
	}

}
