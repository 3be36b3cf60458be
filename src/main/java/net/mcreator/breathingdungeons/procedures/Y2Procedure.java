/*
 * Turns the solid blocks in a randomly sized patch into the mod's FALLINGCOBBLESTONE block,
 * centred on the point stored in the entity's player variables (main_x, main_y, main_z). Four
 * scans first step outward along +x, -x, +z and -z from that point, for a random 4 to 7 steps
 * each. A scan stops early at the first spot whose block one layer below main_y is not f_50016_,
 * and the four results give the bounds of a rectangle. The rectangle is then walked row by row
 * along z, each row in two halves that meet at main_x. In every column, a random 2 to 5 blocks
 * upward from main_y are checked, and each block that is not f_50016_ is replaced. Debug logging
 * depends on the world's settings_debug_mode flag, and a final info line reports the bounds.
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

public class Y2Procedure {
	/**
	 * Needs an entity that carries the player-variables capability; if it has none, each read
	 * falls back to a new default PlayerVariables. The y argument is used only in the closing log
	 * line.
	 */
	public static void execute(LevelAccessor world, double y, Entity entity) {
		// Without an entity there is no main point to read, so nothing happens.
		if (entity == null)
			return;
		double random_x = 0.0;
		double random_z = 0.0;
		double size_x_plus = 0;
		double size_x_minus = 0;
		double size_z_plus = 0;
		double size_z_minus = 0;
		double size_y = 0;
		double random_y = 0;
		double plus_x = 0;
		double minus_x = 0;
		double plus_z = 0;
		double minus_z = 0;
		// A fresh random cap of 4 to 7 steps; the scan can stop sooner, so the +x edge ends up 0
		// to 7 blocks past main_x.
		random_x = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		// The scan starts at the main point, so zero steps leaves the edge exactly at main_x.
		size_x_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		{
			int _loopTimes = (int) random_x;
			// Example: main_x 100, cap 5, f_50016_ below x 101 and 102 but not 103. The edge
			// becomes 101, then 102, then the scan breaks with size_x_plus at 102.
			for (int index0 = 0; index0 < _loopTimes; index0++) {
				// extend while the block below the next position is air
				if (world.m_8055_(BlockPos.m_274561_(
						(size_x_plus + 1), (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1,
						(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z))
						.m_60734_() == Blocks.f_50016_) {
					size_x_plus = size_x_plus + 1;
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
						BreathingDungeonsMod.LOGGER.debug("+x=" + size_x_plus);
					}
				} else {
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
						BreathingDungeonsMod.LOGGER.debug("+x under these conditions cannot be greater than " + size_x_plus);
					}
					// Breaking here means only an unbroken run of matching blocks counts, so a gap
					// further out can never widen the edge.
					break;
				}
			}
		}
		// The -x scan mirrors the +x scan with its own random cap, so the two sides can end at
		// different distances.
		random_x = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		size_x_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		{
			int _loopTimes = (int) random_x;
			for (int index1 = 0; index1 < _loopTimes; index1++) {
				// Steps toward lower x, still at main_z and one layer below main_y.
				if (world.m_8055_(BlockPos.m_274561_(
						(size_x_minus - 1), (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1,
						(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z))
						.m_60734_() == Blocks.f_50016_) {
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
		}
		// The z scans test only the line through main_x, so the rectangle's depth comes from a
		// single line of blocks and not from the whole area.
		random_z = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		size_z_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		{
			int _loopTimes = (int) random_z;
			for (int index2 = 0; index2 < _loopTimes; index2++) {
				// The x coordinate is fixed at main_x while the tested z moves one past the
				// current edge.
				if (world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x, (entity
						.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, (size_z_plus + 1)))
						.m_60734_() == Blocks.f_50016_) {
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
		}
		// Same walk toward lower z, with a new random cap.
		random_z = Mth.m_216271_(RandomSource.m_216327_(), 4, 7);
		size_z_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		{
			int _loopTimes = (int) random_z;
			for (int index3 = 0; index3 < _loopTimes; index3++) {
				if (world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x, (entity
						.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, (size_z_minus - 1)))
						.m_60734_() == Blocks.f_50016_) {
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
		}
		// The cursors move during the fill and are reset to these edges after each half-row.
		// Because of that, size_* must stay unchanged from here on.
		plus_x = size_x_plus;
		minus_x = size_x_minus;
		plus_z = size_z_plus;
		minus_z = size_z_minus;
		// The totals are the distances from the main point to each edge. Each is 0 to 7, because a
		// scan makes at most 7 steps.
		if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
			BreathingDungeonsMod.LOGGER.debug("Total +x: " + (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x));
			BreathingDungeonsMod.LOGGER.debug("Total -x: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus));
			BreathingDungeonsMod.LOGGER.debug("Total +z: " + (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z));
			BreathingDungeonsMod.LOGGER.debug("Total -z: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus));
			BreathingDungeonsMod.LOGGER.debug("+x start at " + plus_x);
			BreathingDungeonsMod.LOGGER.debug("-x start at " + minus_x);
			BreathingDungeonsMod.LOGGER.debug("+z start at " + plus_z);
			BreathingDungeonsMod.LOGGER.debug("-z start at " + minus_z);
		}
		{
			// One pass per z from size_z_plus down to main_z. Example: main_z 50, size_z_plus 53
			// gives 4 rows: 53, 52, 51 and 50.
			int _loopTimes = (int) (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z + 1);
			for (int index4 = 0; index4 < _loopTimes; index4++) {
				{
					// Covers x from size_x_plus down to main_x. plus_x starts at the edge and
					// drops by one per column.
					int _loopTimes2 = (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x + 1);
					for (int index5 = 0; index5 < _loopTimes2; index5++) {
						// The height climb restarts at main_y for each column, one layer above the
						// scanned layer.
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						// Each column gets its own random height of 2 to 5 blocks, which makes the
						// patch's top ragged.
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
						{
							int _loopTimes3 = (int) random_y;
							for (int index6 = 0; index6 < _loopTimes3; index6++) {
								// Cells holding f_50016_ are left alone, so only existing blocks
								// are turned into the new block.
								if (world.m_8055_(BlockPos.m_274561_(plus_x, size_y, plus_z)).m_60734_() != Blocks.f_50016_) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x+z): " + plus_x + ", " + size_y + ", " + plus_z);
									}
									// The position is built from the double cursors, which are
									// converted to whole block coordinates.
									BlockPos _bp = BlockPos.m_274561_(plus_x, size_y, plus_z);
									BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									// carry over matching properties of the replaced block
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										// Looks up a property with the same name on the new block.
										// The lookup gives null when the new block has no such
										// property, and then the value is skipped.
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												// A value that the new block's property cannot take
												// throws, and that throw is swallowed, so the new
												// block keeps its default for that property.
												_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Writes the new state, which replaces the checked block in
									// place.
									world.m_7731_(_bp, _bs, 3);
								}
								// The climb goes up one block per step whether or not a block was
								// replaced, so the height is fixed by random_y alone.
								size_y = size_y + 1;
							}
						}
						// Moves one column toward main_x.
						plus_x = plus_x - 1;
					}
				}
				// The loop above left plus_x just below main_x. Without this reset the next row
				// would start at the wrong x.
				plus_x = size_x_plus;
				{
					// Covers x from size_x_minus up to main_x. The main_x column is therefore
					// visited a second time, with a new random height.
					int _loopTimes2 = (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus + 1);
					for (int index7 = 0; index7 < _loopTimes2; index7++) {
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
						{
							int _loopTimes3 = (int) random_y;
							for (int index8 = 0; index8 < _loopTimes3; index8++) {
								// Same check as the +x half, on the -x side of the current row.
								if (world.m_8055_(BlockPos.m_274561_(minus_x, size_y, plus_z)).m_60734_() != Blocks.f_50016_) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x+z): " + minus_x + ", " + size_y + ", " + plus_z);
									}
									BlockPos _bp = BlockPos.m_274561_(minus_x, size_y, plus_z);
									BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								size_y = size_y + 1;
							}
						}
						// Moves one column toward main_x from the low side.
						minus_x = minus_x + 1;
					}
				}
				// Restores the -x cursor so the next row starts at the low edge again.
				minus_x = size_x_minus;
				// Moves to the next row toward main_z.
				plus_z = plus_z - 1;
			}
		}
		{
			// Second half of the rectangle: z from size_z_minus up to main_z. This pass reaches
			// the row at main_z again, because the first half already ended there.
			int _loopTimes = (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus + 1);
			for (int index9 = 0; index9 < _loopTimes; index9++) {
				{
					// The row loops repeat the +x and -x halves at minus_z. They rely on the
					// resets done after the first half.
					int _loopTimes2 = (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x + 1);
					for (int index10 = 0; index10 < _loopTimes2; index10++) {
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
						{
							int _loopTimes3 = (int) random_y;
							for (int index11 = 0; index11 < _loopTimes3; index11++) {
								// Same replacement rule as above, here for the +x side at minus_z.
								if (world.m_8055_(BlockPos.m_274561_(plus_x, size_y, minus_z)).m_60734_() != Blocks.f_50016_) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x-z): " + plus_x + ", " + size_y + ", " + minus_z);
									}
									BlockPos _bp = BlockPos.m_274561_(plus_x, size_y, minus_z);
									BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								size_y = size_y + 1;
							}
						}
						// Steps the +x cursor back toward main_x.
						plus_x = plus_x - 1;
					}
				}
				// Same reset reason as in the first half.
				plus_x = size_x_plus;
				{
					// Includes main_x, matching the first half's -x pass.
					int _loopTimes2 = (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus + 1);
					for (int index12 = 0; index12 < _loopTimes2; index12++) {
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
						{
							int _loopTimes3 = (int) random_y;
							for (int index13 = 0; index13 < _loopTimes3; index13++) {
								// Same replacement rule, here for the -x side at minus_z.
								if (world.m_8055_(BlockPos.m_274561_(minus_x, size_y, minus_z)).m_60734_() != Blocks.f_50016_) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x-z): " + minus_x + ", " + size_y + ", " + minus_z);
									}
									BlockPos _bp = BlockPos.m_274561_(minus_x, size_y, minus_z);
									BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
								size_y = size_y + 1;
							}
						}
						// Steps the -x cursor up toward main_x.
						minus_x = minus_x + 1;
					}
				}
				// Resets so the next row starts at size_x_minus.
				minus_x = size_x_minus;
				// Climbs toward main_z from the low edge.
				minus_z = minus_z + 1;
			}
		}
		// Reports the bounds found by the scans. Only y here comes from the argument: it is logged
		// as y - 2 and is not checked against main_y.
		BreathingDungeonsMod.LOGGER.info("The collapse occured at x " + size_x_minus + "-" + size_x_plus + ", y " + (y - 2) + ", z " + size_z_minus + "-" + size_z_plus);
	}
}
