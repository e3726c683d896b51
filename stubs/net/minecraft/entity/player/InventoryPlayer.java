// Stand-in for Minecraft 1.12.2: the player's inventory, with the stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	private ItemStack held = ItemStack.EMPTY;

	public ItemStack func_70445_o() {
		return held;
	}

	public void func_70437_b(ItemStack stack) {
		held = stack;
	}
}
