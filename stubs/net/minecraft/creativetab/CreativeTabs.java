// Stand-in for Minecraft 1.12.2: the creative tabs, search and one for every item.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78027_g = new CreativeTabs();
	public static final CreativeTabs field_78026_f = new CreativeTabs();
}
