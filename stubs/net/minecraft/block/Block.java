// Stand-in for Minecraft 1.12.2 (with Forge): a block, known by the stack that picking it gives.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Block {
	private final ItemStack pick;

	public Block(ItemStack pick) {
		this.pick = pick;
	}

	public IBlockState func_176223_P() {
		return () -> this;
	}

	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return pick;
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return func_185473_a(world, pos, state);
	}
}
