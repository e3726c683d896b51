// Stand-in for Minecraft 1.12.2: a stack's enchantments, kept here as the string tags "enchantment=level".
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class EnchantmentHelper {
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> levels = new LinkedHashMap<>();
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) return levels;
		for (String key : tag.func_150296_c()) {
			Enchantment enchantment = Enchantment.func_180305_b(key);
			if (enchantment != null) levels.put(enchantment, Integer.parseInt(tag.func_74779_i(key)));
		}
		return levels;
	}

	public static void func_82782_a(Map<Enchantment, Integer> levels, ItemStack stack) {
		// Replaces the whole tag, dropping its other keys; Minecraft rewrites only the enchantment
		// list.
		NBTTagCompound tag = new NBTTagCompound();
		for (Map.Entry<Enchantment, Integer> e : levels.entrySet())
			tag.func_74778_a(e.getKey().getRegistryName().toString(), e.getValue().toString());
		stack.func_77982_d(tag);
	}
}
