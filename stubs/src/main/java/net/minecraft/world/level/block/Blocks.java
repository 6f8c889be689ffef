// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(false);
	public static final Block f_50069_ = new Block(true);
	public static final Block f_49990_ = new Block(false);
	public static final Block f_50575_ = new Block(false);
	public static final Block f_50576_ = new Block(false);
	public static final Block f_50037_ = new Block(false);
	public static final Block f_50038_ = new Block(false);
	public static final Block f_50126_ = new Block(true);
	public static final Block f_50125_ = new Block(false);
	public static final Block f_50083_ = new Block(false);
}
