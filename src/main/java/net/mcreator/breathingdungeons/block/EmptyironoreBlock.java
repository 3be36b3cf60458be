/*
 * A plain block adding nothing to Block, with its properties taken from Blocks.f_50069_, the stone
 * the collapse checks.
 */
package net.mcreator.breathingdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EmptyironoreBlock extends Block {
	public EmptyironoreBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_));
	}
}
