// Stand-in for net.minecraft.world.level.block.Blocks: the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50069_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_152550_ = new Block(new BlockBehaviour.Properties());
	public static final Block f_50652_ = new Block(new BlockBehaviour.Properties());
}
