// Stand-in for Minecraft 1.12.2: the player.
package net.minecraft.entity.player;

public class EntityPlayer {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
}
