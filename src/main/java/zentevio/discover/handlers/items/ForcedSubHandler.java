/*
 * Tracks discovered meta values for an item whose variant count is fixed at construction. The
 * array never grows: discover and test ignore meta outside 0 to subs.length - 1. load writes saved
 * '1' and '0' flags into the array, and blacklist hides each meta in that range that is not yet
 * discovered.
 */
package zentevio.discover.handlers.items;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zentevio.discover.DiscoveryHandler;

public class ForcedSubHandler implements IDiscoveryData {

	private final boolean[] subs;

	public ForcedSubHandler(int subs) {
		this.subs = new boolean[subs];
	}

	@Override
	public boolean test(ItemStack stack) {
		int meta = stack.func_77960_j();
		if (meta < 0 || meta >= subs.length) return false;
		return subs[meta];
	}

	@Override
	public void discover(@Nonnull ItemStack stack) {
		int meta = stack.func_77960_j();
		if (meta < 0 || meta >= subs.length) return;
		subs[meta] = true;
	}

	@Override
	public void load(String data) {
		int oldLength = subs.length;
		int length = data.length();
		// A saved string longer than the array loses its trailing '0' characters, e.g. "1000"
		// against 2 subs loads as "1".
		if (oldLength < length)
			while (data.charAt(length -1) == '0') length--;
		for (int i = 0; i < length; i++) {
			subs[i] = data.charAt(i) == '1';
		}
	}

	@Nullable
	@Override
	public String save() {
		String s = "";
		for (boolean b : subs) {
			s += b ? '1' : '0';
		}
		// there should be at least one '1' somewhere in the array
		if (s.indexOf('1') < 0) return null;
		return s;
	}

	@Override
	public void blacklist(Item item) {
		for (int i = 0; i < subs.length; i++) {
			ItemStack s = new ItemStack(item, 1, i, null);
			if (!DiscoveryHandler.isDiscovered(s))
				DiscoveryHandler.blacklist.addIngredientToBlacklist(s);
		}
	}
}
