/*
 * A falling block that takes its properties from Blocks.f_50652_; CollapseTest expects collapsed
 * ceilings to turn into it.
 */
package net.mcreator.breathingdungeons.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FallingcobblestoneBlock extends FallingBlock {
	public FallingcobblestoneBlock() {
		super(BlockBehaviour.Properties.m_60926_(Blocks.f_50652_));
	}
}
