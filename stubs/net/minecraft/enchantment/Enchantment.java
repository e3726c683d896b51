// Stand-in for Minecraft 1.12.2 (with Forge's registry names): an enchantment and its levels.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Enchantment {
	public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<>();

	private final ResourceLocation name;
	private final int minLevel, maxLevel;

	private Enchantment(ResourceLocation name, int minLevel, int maxLevel) {
		this.name = name;
		this.minLevel = minLevel;
		this.maxLevel = maxLevel;
	}

	public static Enchantment register(String name, int minLevel, int maxLevel) {
		Enchantment enchantment = new Enchantment(new ResourceLocation(name), minLevel, maxLevel);
		field_185264_b.func_82595_a(enchantment.name, enchantment);
		return enchantment;
	}

	public static Enchantment func_180305_b(String name) {
		return field_185264_b.func_82594_a(new ResourceLocation(name));
	}

	/**
	 * Gives the minimum level passed to register, whereas Minecraft's base class returns 1 unless
	 * a subclass overrides it.
	 */
	public int func_77319_d() {
		return minLevel;
	}

	public int func_77325_b() {
		return maxLevel;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}
}
