/*
 * A block with no behaviour of its own, built on the properties of Blocks.f_152550_, the deepslate
 * the collapse also checks.
 */
package net.mcreator.breathingdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EmptydeepslatediamondoreBlock extends Block {
	public EmptydeepslatediamondoreBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_));
	}
}
