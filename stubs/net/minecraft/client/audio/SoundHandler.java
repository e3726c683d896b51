// Stand-in for Minecraft 1.12.2: plays a sound by printing its name.
package net.minecraft.client.audio;

public class SoundHandler {
	public void func_147682_a(ISound sound) {
		System.out.println("sound " + sound.func_147650_b());
	}
}
