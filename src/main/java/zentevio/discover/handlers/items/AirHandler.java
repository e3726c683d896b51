/*
 * Treats every stack as discovered, while discover and blacklist calls do nothing.
 */
package zentevio.discover.handlers.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AirHandler implements IDiscoveryData {

	@Override
	public boolean test(ItemStack stack) {
		return true;
	}

	@Override
	public void discover(ItemStack stack) {}

	@Override
	public void blacklist(Item item) {}

}
