// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultBlockState;

	public Block(boolean sturdy) { defaultBlockState = new BlockState(this, sturdy); }
	public BlockState m_49966_() { return defaultBlockState; }
}
