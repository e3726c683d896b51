// Stand-in for Minecraft 1.12.2 (with Forge's registry names): an item, registered with its number of subtypes.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

	private final ResourceLocation name;
	private final int subtypes;
	/**
	 * Items start in a tab here; Minecraft's start with none.
	 */
	private CreativeTabs tab = CreativeTabs.field_78026_f;

	private Item(ResourceLocation name, int subtypes) {
		this.name = name;
		this.subtypes = subtypes;
	}

	/** Registers an item; with subtypes above 0, it has that many damage values. */
	public static Item register(String name, int subtypes) {
		Item item = new Item(new ResourceLocation(name), subtypes);
		field_150901_e.func_82595_a(item.name, item);
		return item;
	}

	public static Item func_111206_d(String name) {
		return field_150901_e.func_82594_a(new ResourceLocation(name));
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return tab;
	}

	public boolean func_77614_k() {
		return subtypes > 0;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.tab == null || tab != CreativeTabs.field_78027_g && tab != this.tab) return;
		if (!func_77614_k()) items.add(new ItemStack(this));
		// Minecraft's base item adds just one stack; this per-damage loop is the stub's.
		for (int meta = 0; meta < subtypes; meta++) items.add(new ItemStack(this, 1, meta, null));
	}
}
