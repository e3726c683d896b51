// Stand-in for Minecraft 1.12.2: the one game, its folder, its player and its sound handler.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft game = new Minecraft();

	public File field_71412_D = new File(".");
	public EntityPlayer field_71439_g = new EntityPlayer();
	private final SoundHandler soundHandler = new SoundHandler();

	public static Minecraft func_71410_x() {
		return game;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}
}
