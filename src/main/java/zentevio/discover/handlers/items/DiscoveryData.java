/*
 * Records which meta values of an item have been discovered, or just whether the item has, in the
 * single value field. The constructors choose the form: a boolean array when func_77981_g or
 * func_77614_k holds, otherwise null until discover or load sets true. save writes the array as
 * '1' and '0' characters, and load reads that string back.
 */
package zentevio.discover.handlers.items;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

import zentevio.discover.DiscoveryHandler;

/**
 * Handles all other discoveries. Item and damage based.
 */
public class DiscoveryData implements IDiscoveryData {

	// either a boolean array of discovered metadata values, or just a Boolean. Use instanceof to check.
	public Object value;

	public DiscoveryData(ItemStack stack) {
		if (stack.func_77981_g()) {
			// The array is sized so that index meta fits, e.g. meta 3 gives length 4.
			int meta = stack.func_77960_j();
			if (meta < 0) {
				value = new boolean[0];
			} else value = new boolean[meta + 1];

		}
	}

	public DiscoveryData(Item item) {
		if (item.func_77614_k()) {
			value = new boolean[0];
		}
	}

	@Override
	public boolean test(ItemStack stack) {
		if (value instanceof boolean[]) {
			boolean[] array = (boolean[]) value;
			int meta = stack.func_77960_j();
			// A wildcard or negative meta asks whether any variant is discovered, so an empty or
			// all-false array gives false.
			if (meta<0 || meta == OreDictionary.WILDCARD_VALUE) {
				for (boolean b : array) {
					if (b) return true;
				}
				return false;
			}
			if (meta >= array.length)
				return false;
			return array[meta];
		} else return value == (Boolean) true;
	}

	@Override
	public void discover(@Nonnull ItemStack stack) {
		if (value instanceof boolean[]) {
			int meta = stack.func_77960_j();
			if (meta < 0) return;
			boolean[] array = (boolean[]) value;
			int length = array.length;
			// Grows the array to meta + 1 and copies the old flags, e.g. length 2 and meta 5 give
			// length 6 keeping indexes 0 and 1.
			if (meta >= length) {
				array = new boolean[meta + 1];
				for (int i = 0; i < length; i++) {
					array[i] = ((boolean[]) value)[i];
				}
				value = array;
			}
			array[meta] = true;
		} else value = true;
	}

	@Override
	public void load(String data) {
		if (value instanceof boolean[]) {
			int oldLength = ((boolean[]) value).length;
			int length = data.length();
			// A saved string longer than the array loses its trailing '0' characters, e.g. "1100"
			// against length 1 loads as length 2.
			if (oldLength < length)
				while (data.charAt(length-1) == '0') length--;
			boolean[] array = new boolean[length];
			value = array;
			for (int i = 0; i < length; i++) {
				array[i] = data.charAt(i) == '1';
			}
		} else value = true;

	}

	@Nullable
	@Override
	public String save() {
		if (value instanceof boolean[]) {
			boolean[] array = (boolean[]) value;
			String s = "";
			for (boolean b : array) {
				s += b ? '1' : '0';
			}
			// there should be at least one '1' somewhere in the array
			if (s.indexOf('1') < 0) return null;
			return s;
		} else return value == (Boolean) true ? "" : null;
	}

	@Override
	public void removeFromBlacklist(ItemStack stack) {
		// Gathers variants through func_150895_a for field_78027_g and the item's own tab. If none
		// are listed, the stack itself is unblacklisted; otherwise only the discovered variants
		// are.
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		Item item = stack.func_77973_b();
		item.func_150895_a(CreativeTabs.field_78027_g, list);
		CreativeTabs tab = item.func_77640_w();
		if (tab != null) item.func_150895_a(tab, list);
		if (list.isEmpty()) {
			DiscoveryHandler.blacklist.removeIngredientFromBlacklist(stack);
		} else {
			for (ItemStack s : list) {
				if (DiscoveryHandler.isDiscovered(s))
					DiscoveryHandler.blacklist.removeIngredientFromBlacklist(s);
			}
		}

		// Remove wildcard item
		stack = new ItemStack(stack.func_77973_b(), 1, OreDictionary.WILDCARD_VALUE, null);
		DiscoveryHandler.blacklist.removeIngredientFromBlacklist(stack);
	}
}
