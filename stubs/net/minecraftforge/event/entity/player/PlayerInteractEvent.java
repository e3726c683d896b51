// Stand-in for Forge 1.12.2: the player acting on a block of a world.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
	private final EntityPlayer player;
	private final World world;
	private final BlockPos pos;

	public PlayerInteractEvent(EntityPlayer player, World world, BlockPos pos) {
		this.player = player;
		this.world = world;
		this.pos = pos;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	/**
	 * Forge's version also carries face, hit vector and hand, and is cancelable.
	 */
	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(EntityPlayer player, World world, BlockPos pos) {
			super(player, world, pos);
		}
	}
}
