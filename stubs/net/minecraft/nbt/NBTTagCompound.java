// Stand-in for Minecraft 1.12.2: a stack's tag, holding string tags only.
package net.minecraft.nbt;

import java.util.Set;
import java.util.TreeMap;

public class NBTTagCompound {
	private final TreeMap<String, String> strings = new TreeMap<>();

	public void func_74778_a(String key, String value) {
		strings.put(key, value);
	}

	public String func_74779_i(String key) {
		return strings.getOrDefault(key, "");
	}

	/** Type 8 is a string tag. */
	public boolean func_150297_b(String key, int type) {
		return type == 8 && strings.containsKey(key);
	}

	public Set<String> func_150296_c() {
		return strings.keySet();
	}

	@Override
	public String toString() {
		return strings.toString();
	}
}
