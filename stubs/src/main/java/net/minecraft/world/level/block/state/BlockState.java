// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;
	private final boolean sturdy;

	public BlockState(Block block, boolean sturdy) {
		this.block = block;
		this.sturdy = sturdy;
	}

	public Block m_60734_() { return block; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	/**
	 * Ignores level, position and face, whereas Minecraft checks the block's shape.
	 */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) { return sturdy; }
}
