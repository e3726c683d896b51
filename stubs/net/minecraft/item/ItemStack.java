// Stand-in for Minecraft 1.12.2: a stack of an item, with its damage value and tag (the fourth argument here).
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.field_190931_a);

	private final Item item;
	private final int meta;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1, 0, null);
	}

	/**
	 * The count is dropped here, unlike Minecraft, which keeps it.
	 */
	public ItemStack(Item item, int count, int meta, NBTTagCompound tag) {
		this.item = item;
		this.meta = meta;
		this.tag = tag;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return meta;
	}

	public boolean func_77981_g() {
		return item.func_77614_k();
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return item.getRegistryName() + "@" + meta + (tag == null ? "" : " " + tag);
	}
}
