// Stand-in for Minecraft 1.12.2 (with Forge's registry names): a potion type.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class PotionType {
	public static final RegistryNamespaced<ResourceLocation, PotionType> field_185176_a = new RegistryNamespaced<>();

	private final ResourceLocation name;

	private PotionType(ResourceLocation name) {
		this.name = name;
	}

	public static PotionType register(String name) {
		PotionType type = new PotionType(new ResourceLocation(name));
		field_185176_a.func_82595_a(type.name, type);
		return type;
	}

	public static PotionType func_185168_a(String name) {
		// Unknown names give null here; Minecraft's defaulted registry gives the empty type.
		return field_185176_a.func_82594_a(new ResourceLocation(name));
	}

	public ResourceLocation getRegistryName() {
		return name;
	}
}
