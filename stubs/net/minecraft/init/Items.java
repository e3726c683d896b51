// Stand-in for Minecraft 1.12.2: the vanilla items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_190931_a = Item.register("minecraft:air", 0).func_77637_a(null);
	/**
	 * Listed as one untagged stack here, while Minecraft lists a potion stack per potion type.
	 */
	public static final Item field_151068_bn = Item.register("minecraft:potion", 0);
	public static final Item field_185155_bH = Item.register("minecraft:splash_potion", 0);
	public static final Item field_185156_bI = Item.register("minecraft:lingering_potion", 0);
	public static final Item field_185167_i = Item.register("minecraft:tipped_arrow", 0);
	public static final Item field_151134_bR = Item.register("minecraft:enchanted_book", 0);
}
