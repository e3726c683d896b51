// Stand-in for Minecraft 1.12.2: the sound events that the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_193808_ex = new SoundEvent(new ResourceLocation("block.note.chime"));
}
