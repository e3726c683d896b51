// Stand-in for Minecraft 1.12.2: a sound with its place, volume and pitch (only its name is kept).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class PositionedSoundRecord implements ISound {
	private final ResourceLocation sound;

	public PositionedSoundRecord(ResourceLocation sound, SoundCategory category, float volume, float pitch, boolean repeat, int repeatDelay, ISound.AttenuationType attenuation, float x, float y, float z) {
		this.sound = sound;
	}

	@Override
	public ResourceLocation func_147650_b() {
		return sound;
	}
}
