// Stand-in for Minecraft 1.12.2: a "namespace:path" name, minecraft when no namespace is given.
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace, path;

	public ResourceLocation(String name) {
		// Not lowercased here, unlike Minecraft's ResourceLocation.
		this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
