// Stand-in for Minecraft 1.12.2: a registry of named objects, in the order of their registration.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final LinkedHashMap<K, V> objects = new LinkedHashMap<>();

	public V func_82594_a(K name) {
		return objects.get(name);
	}

	public void func_82595_a(K name, V value) {
		objects.put(name, value);
	}

	@Override
	public Iterator<V> iterator() {
		return objects.values().iterator();
	}
}
