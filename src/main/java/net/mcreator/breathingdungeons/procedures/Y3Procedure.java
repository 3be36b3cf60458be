/*
 * Turns a patch of blocks into falling cobblestone around a start point stored in the entity's
 * player variables. First it walks outward from that point along +x, -x, +z and -z, a random 4 to
 * 7 steps each, and stops at the first block below the start row that is not air; the resulting
 * edges bound a rectangle. It then sweeps that rectangle in four quadrants, and in each column it
 * swaps every non-air block in a short random stack, from the start row upward, for falling
 * cobblestone. Debug logging is gated on the world's settings_debug_mode flag, and one info line
 * reports the final bounds.
 */
package net.mcreator.breathingdungeons.procedures;

import java.util.Map;

import net.mcreator.breathingdungeons.BreathingDungeonsMod;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModBlocks;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Y3Procedure {
	/**
	 * The y argument is used only in the closing log line; every position is taken from main_x,
	 * main_y and main_z.
	 */
	public static void execute(LevelAccessor world, double y, Entity entity) {
		// With no entity there are no player variables to read, so nothing is changed.
		if (entity == null)
			return;
		// The size_* values are absolute edge coordinates, not lengths; each starts at the
		// matching main_* value and moves outward.
		double size_x_plus = 0;
		double size_x_minus = 0;
		double size_z_plus = 0;
		double size_z_minus = 0;
		double size_y = 0;
		double random_x_plus = 0;
		double random_x_minus = 0;
		double random_z_plus = 0;
		double random_z_minus = 0;
		double random_y = 0;
		// The dynamic_* values are cursors for the current column during the sweep and are reset
		// to the edges after each row.
		double dynamic_x_plus = 0;
		double dynamic_x_minus = 0;
		double dynamic_z_plus = 0;
		double dynamic_z_minus = 0;
		// Extend the area in each direction while the blocks below the start row are air
		random_x_plus = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		// Each read of the player variables falls back to a fresh PlayerVariables when the entity
		// lacks the capability, so the bounds then come from that default object.
		size_x_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		// Example: main_x = 100, a roll of 5, air below x = 101 and 102 and a solid block below
		// 103 gives size_x_plus = 102 after three checks.
		for (int index0 = 0; index0 < (int) (random_x_plus); index0++) {
			// The probe is one block past the current edge and one block below main_y, so the area
			// only grows over air lying under the start row.
			if ((world.m_8055_(BlockPos.m_274561_(size_x_plus + 1,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z))).m_60734_() == Blocks.f_50016_) {
				size_x_plus = size_x_plus + 1;
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+x=" + size_x_plus);
				}
			} else {
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+x under these conditions cannot be greater than " + size_x_plus);
				}
				// The walk stops at the first non-air block, so air further out is never reached
				// even if steps remain.
				break;
			}
		}
		// Same walk toward -x; here the edge decreases, so size_x_minus ends at or below main_x.
		random_x_minus = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		size_x_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		for (int index1 = 0; index1 < (int) (random_x_minus); index1++) {
			if ((world.m_8055_(BlockPos.m_274561_(size_x_minus - 1,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z))).m_60734_() == Blocks.f_50016_) {
				size_x_minus = size_x_minus - 1;
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-x=" + size_x_minus);
				}
			} else {
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-x under these conditions cannot be greater than " + size_x_minus);
				}
				break;
			}
		}
		// Same walk along +z, with x held at main_x.
		random_z_plus = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		size_z_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		for (int index2 = 0; index2 < (int) (random_z_plus); index2++) {
			if ((world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, size_z_plus + 1))).m_60734_() == Blocks.f_50016_) {
				size_z_plus = size_z_plus + 1;
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+z=" + size_z_plus);
				}
			} else {
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+z under these conditions cannot be greater than " + size_z_plus);
				}
				break;
			}
		}
		// Same walk along -z; size_z_minus ends at or below main_z.
		random_z_minus = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		size_z_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		for (int index3 = 0; index3 < (int) (random_z_minus); index3++) {
			if ((world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, size_z_minus - 1))).m_60734_() == Blocks.f_50016_) {
				size_z_minus = size_z_minus - 1;
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-z=" + size_z_minus);
				}
			} else {
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-z under these conditions cannot be greater than " + size_z_minus);
				}
				break;
			}
		}
		// The cursors start at the outer edges, and the sweep moves them inward toward the start
		// point.
		dynamic_x_plus = size_x_plus;
		dynamic_x_minus = size_x_minus;
		dynamic_z_plus = size_z_plus;
		dynamic_z_minus = size_z_minus;
		if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
			// Each logged total is the distance from the start, so 0 means the first probe already
			// hit a non-air block.
			BreathingDungeonsMod.LOGGER.debug("Total +x: " + (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x));
			BreathingDungeonsMod.LOGGER.debug("Total -x: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus));
			BreathingDungeonsMod.LOGGER.debug("Total +z: " + (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z));
			BreathingDungeonsMod.LOGGER.debug("Total -z: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus));
			BreathingDungeonsMod.LOGGER.debug("+x start at " + dynamic_x_plus);
			BreathingDungeonsMod.LOGGER.debug("-x start at " + dynamic_x_minus);
			BreathingDungeonsMod.LOGGER.debug("+z start at " + dynamic_z_plus);
			BreathingDungeonsMod.LOGGER.debug("-z start at " + dynamic_z_minus);
		}
		// Replace every non-air block in random-height columns over the area with falling cobblestone
		for (int index4 = 0; index4 < (int) (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z
				+ 1); index4++) {
			// This covers x from size_x_plus down to main_x, which is size_x_plus - main_x + 1
			// columns; with the edge at 102 and main_x at 100 that is 102, 101 and 100.
			for (int index5 = 0; index5 < (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x
					+ 1); index5++) {
				// Each column restarts at main_y and rolls its own height of 3 to 7 blocks, so the
				// collapsed surface is uneven.
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 7);
				for (int index6 = 0; index6 < (int) (random_y); index6++) {
					// Air is skipped, so the sweep only converts blocks that already exist and
					// never adds blocks to empty space.
					if ((world.m_8055_(BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_plus))).m_60734_() != Blocks.f_50016_) {
						if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x+z): " + dynamic_x_plus + ", " + size_y + ", " + dynamic_z_plus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_plus);
							// The replacement starts from the falling cobblestone's default state
							// before any properties are copied onto it.
							BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							// carry over the old block's properties that the new block also has
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								// Properties are matched by name, so only those the falling
								// cobblestone also defines are carried over.
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										// A value the new property cannot take throws, and the
										// exception is swallowed so that property keeps its
										// default.
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// Flag 3 both updates neighbours and sends the change to clients.
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The height advances whether or not a block was replaced, so air gaps still
					// count toward the column's roll.
					size_y = size_y + 1;
				}
				dynamic_x_plus = dynamic_x_plus - 1;
			}
			// The +x cursor is reset to the edge so the next row starts again from size_x_plus.
			dynamic_x_plus = size_x_plus;
			// The -x half runs from size_x_minus up to main_x, so the column at main_x is swept a
			// second time with a fresh height roll.
			for (int index7 = 0; index7 < (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus
					+ 1); index7++) {
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 7);
				for (int index8 = 0; index8 < (int) (random_y); index8++) {
					if ((world.m_8055_(BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_plus))).m_60734_() != Blocks.f_50016_) {
						if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x+z): " + dynamic_x_minus + ", " + size_y + ", " + dynamic_z_plus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_plus);
							BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					size_y = size_y + 1;
				}
				// The cursor steps toward main_x after each column.
				dynamic_x_minus = dynamic_x_minus + 1;
			}
			// After both halves of a row, the -x cursor is reset and the row moves one step toward
			// main_z.
			dynamic_x_minus = size_x_minus;
			dynamic_z_plus = dynamic_z_plus - 1;
		}
		// The second z half runs from size_z_minus up to main_z, which is main_z - size_z_minus +
		// 1 rows; it relies on dynamic_x_plus and dynamic_x_minus having been reset to the edges
		// by the first half.
		for (int index9 = 0; index9 < (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus
				+ 1); index9++) {
			// Same +x sweep as above, now on rows at or below main_z; the row at main_z is covered
			// by both z halves.
			for (int index10 = 0; index10 < (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x
					+ 1); index10++) {
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				// A fresh height of 3 to 7 is rolled for every column, including those already
				// swept in the first half.
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 7);
				for (int index11 = 0; index11 < (int) (random_y); index11++) {
					// Blocks converted earlier are not air, so they are replaced again when they
					// fall inside the new column's height.
					if ((world.m_8055_(BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_minus))).m_60734_() != Blocks.f_50016_) {
						if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x-z): " + dynamic_x_plus + ", " + size_y + ", " + dynamic_z_minus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_minus);
							BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// Flag 3 updates neighbours and sends the change to clients, as in the
							// first half.
							world.m_7731_(_bp, _bs, 3);
						}
					}
					size_y = size_y + 1;
				}
				// The cursor moves from size_x_plus toward main_x one column at a time.
				dynamic_x_plus = dynamic_x_plus - 1;
			}
			// The +x cursor is reset so the -x sweep of this row begins from a known edge.
			dynamic_x_plus = size_x_plus;
			// Column count is main_x - size_x_minus + 1, so the -x half also includes main_x.
			for (int index12 = 0; index12 < (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus
					+ 1); index12++) {
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 7);
				for (int index13 = 0; index13 < (int) (random_y); index13++) {
					// Air is skipped here too; only existing blocks become falling cobblestone.
					if ((world.m_8055_(BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_minus))).m_60734_() != Blocks.f_50016_) {
						if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x-z): " + dynamic_x_minus + ", " + size_y + ", " + dynamic_z_minus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_minus);
							BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
					// The height advances on every step, whether or not a block was converted.
					size_y = size_y + 1;
				}
				// The cursor steps from size_x_minus toward main_x.
				dynamic_x_minus = dynamic_x_minus + 1;
			}
			// Resetting the -x cursor keeps the next row starting at size_x_minus.
			dynamic_x_minus = size_x_minus;
			// The row moves one step from size_z_minus toward main_z.
			dynamic_z_minus = dynamic_z_minus + 1;
		}
		// The logged x and z ranges are the edge coordinates found by the walks, and the height
		// shown is two below the y argument.
		BreathingDungeonsMod.LOGGER.info("The collapse occured at x " + size_x_minus + "-" + size_x_plus + ", y " + (y - 2) + ", z " + size_z_minus + "-" + size_z_plus);
	}
}
