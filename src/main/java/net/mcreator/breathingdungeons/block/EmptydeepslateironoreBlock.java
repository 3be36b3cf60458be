/*
 * A block with no behaviour of its own, taking its properties from Blocks.f_152550_, the deepslate
 * the collapse checks.
 */
package net.mcreator.breathingdungeons.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EmptydeepslateironoreBlock extends Block {
	public EmptydeepslateironoreBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_));
	}
}
