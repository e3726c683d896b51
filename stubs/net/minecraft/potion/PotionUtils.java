// Stand-in for Minecraft 1.12.2: the potion type of a stack's tag.
package net.minecraft.potion;

import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils {
	public static PotionType func_185187_c(NBTTagCompound tag) {
		PotionType type = tag == null ? null : PotionType.func_185168_a(tag.func_74779_i("Potion"));
		return type != null ? type : PotionType.func_185168_a("minecraft:empty");
	}
}
