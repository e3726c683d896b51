// Stand-in for Minecraft 1.12.2: a world, on the client or the server, with its blocks.
package net.minecraft.world;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	private final HashMap<BlockPos, IBlockState> blocks = new HashMap<>();

	public World(boolean remote) {
		field_72995_K = remote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		// Unset places give null, not air.
		return blocks.get(pos);
	}

	public void func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
	}
}
