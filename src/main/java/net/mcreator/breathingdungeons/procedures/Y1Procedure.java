/*
 * Turns a patch of blocks around the entity's stored main_x, main_y and main_z into
 * FALLINGCOBBLESTONE. It first probes outward along the four horizontal axes at main_y - 1,
 * extending each bound a random number of steps while the probed block is Blocks.f_50016_. It then
 * sweeps the resulting rectangle as four quadrants, replacing blocks that are not Blocks.f_50016_
 * in short random-height columns starting at main_y. The y parameter is used only in the closing
 * info log. Debug output depends on settings_debug_mode in the map variables.
 */
package net.mcreator.breathingdungeons.procedures;

import java.util.Map.Entry;

import net.mcreator.breathingdungeons.BreathingDungeonsMod;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModBlocks;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Y1Procedure {

	/**
	 * Every read of main_x, main_y or main_z fetches the capability again. When it is absent,
	 * orElse supplies a fresh PlayerVariables, so the coordinates come from its defaults.
	 */
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		// The size_* locals hold absolute coordinates, not distances: size_x_plus is the largest x
		// reached and size_x_minus the smallest, and z works the same way. The random_* values are
		// step limits, and the dynamic_* values are the sweep cursors.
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
		double dynamic_x_plus = 0;
		double dynamic_x_minus = 0;
		double dynamic_z_plus = 0;
		double dynamic_z_minus = 0;
		// Extend the area in each direction while the block below stays air
		random_x_plus = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
		size_x_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		// Each step probes one block past the current bound, at main_y - 1 on the main_z row. A
		// mismatch breaks the loop, so the bound grows only over an unbroken run. For example,
		// main_x 10 with a limit of 4, and matches at x 11 and 12 but not at 13, gives size_x_plus
		// 12.
		for (int index0 = 0; index0 < (int) (random_x_plus); index0++) {
			if (world.m_8055_(BlockPos.m_274561_(size_x_plus + 1,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z))
					.m_60734_() == Blocks.f_50016_) {
				size_x_plus = size_x_plus + 1;
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+x=" + size_x_plus);
				}
			} else {
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+x under these conditions cannot be greater than " + size_x_plus);
				}
				break;
			}
		}
		// Mirrors the +x probe, moving size_x_minus down from main_x, so it ends between main_x
		// minus the limit and main_x.
		random_x_minus = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
		size_x_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		for (int index1 = 0; index1 < (int) (random_x_minus); index1++) {
			if (world.m_8055_(BlockPos.m_274561_(size_x_minus - 1,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z))
					.m_60734_() == Blocks.f_50016_) {
				size_x_minus = size_x_minus - 1;
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-x=" + size_x_minus);
				}
			} else {
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-x under these conditions cannot be greater than " + size_x_minus);
				}
				break;
			}
		}
		// The z probes run along the main_x column, so the four bounds come from the two axis
		// lines only, never from the rectangle's corners.
		random_z_plus = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
		size_z_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		for (int index2 = 0; index2 < (int) (random_z_plus); index2++) {
			if (world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, size_z_plus + 1))
					.m_60734_() == Blocks.f_50016_) {
				size_z_plus = size_z_plus + 1;
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+z=" + size_z_plus);
				}
			} else {
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("+z under these conditions cannot be greater than " + size_z_plus);
				}
				break;
			}
		}
		random_z_minus = Mth.m_216271_(RandomSource.m_216327_(), 2, 5);
		size_z_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		for (int index3 = 0; index3 < (int) (random_z_minus); index3++) {
			if (world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x,
					(entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, size_z_minus - 1))
					.m_60734_() == Blocks.f_50016_) {
				size_z_minus = size_z_minus - 1;
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-z=" + size_z_minus);
				}
			} else {
				if (MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER.debug("-z under these conditions cannot be greater than " + size_z_minus);
				}
				break;
			}
		}
		// The cursors start at the outer bounds and walk inward toward main_x and main_z during
		// the sweep. The size_* values stay fixed and serve as reset points.
		dynamic_x_plus = size_x_plus;
		dynamic_x_minus = size_x_minus;
		dynamic_z_plus = size_z_plus;
		dynamic_z_minus = size_z_minus;
		if (MapVariables.get(world).settings_debug_mode) {
			// The totals are distances from the centre; for example, size_x_plus 12 with main_x 10
			// logs 2.
			BreathingDungeonsMod.LOGGER.debug("Total +x: " + (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x));
			BreathingDungeonsMod.LOGGER.debug("Total -x: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus));
			BreathingDungeonsMod.LOGGER.debug("Total +z: " + (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z));
			BreathingDungeonsMod.LOGGER.debug("Total -z: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus));
			BreathingDungeonsMod.LOGGER.debug("+x start at " + dynamic_x_plus);
			BreathingDungeonsMod.LOGGER.debug("-x start at " + dynamic_x_minus);
			BreathingDungeonsMod.LOGGER.debug("+z start at " + dynamic_z_plus);
			BreathingDungeonsMod.LOGGER.debug("-z start at " + dynamic_z_minus);
		}
		// The first pass covers rows from size_z_plus down to main_z, size_z_plus - main_z + 1
		// rows in all. With size_z_plus 13 and main_z 10, that is rows 13, 12, 11 and 10.
		for (int index4 = 0; index4 < (int) (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z + 1); index4++) {
			// The +x half takes columns from size_x_plus down to main_x, so the main_x column is
			// visited here and again in the -x half.
			for (int index5 = 0; index5 < (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x + 1); index5++) {
				// Each column restarts at main_y and stacks upward for a random height drawn with
				// bounds 1 and 3.
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				for (int index6 = 0; index6 < (int) (random_y); index6++) {
					// Only blocks that are not Blocks.f_50016_ are replaced. size_y still advances
					// past skipped positions, so gaps in a column stay as they are.
					if (!(world.m_8055_(BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_plus)).m_60734_() == Blocks.f_50016_)) {
						if (MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x+z): " + dynamic_x_plus + ", " + size_y + ", " + dynamic_z_plus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_plus);
							BlockState _bso = world.m_8055_(_bp);
							BlockState _bsn = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							// Carry over matching properties from the replaced block
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								// Each property of the old state is looked up on the
								// FALLINGCOBBLESTONE state definition through m_61081_. Unmatched
								// properties are dropped, and a value the new property rejects is
								// swallowed by the empty catch, which keeps the state built so
								// far.
								Property<?> _pty = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_pty != null && _bsn.m_61143_(_pty) != null)
									try {
										_bsn = _bsn.m_61124_(_pty, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// _bso was captured before this write, which is why the property copy
							// above still sees the old block.
							world.m_7731_(_bp, _bsn, 3);
						}
					}
					size_y = size_y + 1;
				}
				dynamic_x_plus = dynamic_x_plus - 1;
			}
			// Resetting the cursor here is needed, because the loop leaves it at main_x - 1 and
			// the next row would otherwise start there.
			dynamic_x_plus = size_x_plus;
			// The -x half walks from size_x_minus up to main_x, covering main_x - size_x_minus + 1
			// columns.
			for (int index7 = 0; index7 < (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus + 1); index7++) {
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				for (int index8 = 0; index8 < (int) (random_y); index8++) {
					if (!(world.m_8055_(BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_plus)).m_60734_() == Blocks.f_50016_)) {
						if (MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x+z): " + dynamic_x_minus + ", " + size_y + ", " + dynamic_z_plus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_plus);
							BlockState _bso = world.m_8055_(_bp);
							BlockState _bsn = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property<?> _pty = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_pty != null && _bsn.m_61143_(_pty) != null)
									try {
										_bsn = _bsn.m_61124_(_pty, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bsn, 3);
						}
					}
					size_y = size_y + 1;
				}
				dynamic_x_minus = dynamic_x_minus + 1;
			}
			// With both x cursors back at their bounds, the next row starts cleanly, and the z
			// cursor steps one row toward main_z.
			dynamic_x_minus = size_x_minus;
			dynamic_z_plus = dynamic_z_plus - 1;
		}
		// The second pass covers rows from size_z_minus up to main_z with the same two x halves.
		// The main_z row, already handled in the first pass, is swept again. Both x cursors start
		// at their bounds because every first-pass row reset them.
		for (int index9 = 0; index9 < (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus + 1); index9++) {
			for (int index10 = 0; index10 < (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x + 1); index10++) {
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				for (int index11 = 0; index11 < (int) (random_y); index11++) {
					if (!(world.m_8055_(BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_minus)).m_60734_() == Blocks.f_50016_)) {
						if (MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x-z): " + dynamic_x_plus + ", " + size_y + ", " + dynamic_z_minus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_minus);
							BlockState _bso = world.m_8055_(_bp);
							BlockState _bsn = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property<?> _pty = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_pty != null && _bsn.m_61143_(_pty) != null)
									try {
										_bsn = _bsn.m_61124_(_pty, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bsn, 3);
						}
					}
					size_y = size_y + 1;
				}
				dynamic_x_plus = dynamic_x_plus - 1;
			}
			dynamic_x_plus = size_x_plus;
			for (int index12 = 0; index12 < (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus + 1); index12++) {
				size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
				random_y = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				for (int index13 = 0; index13 < (int) (random_y); index13++) {
					if (!(world.m_8055_(BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_minus)).m_60734_() == Blocks.f_50016_)) {
						if (MapVariables.get(world).settings_debug_mode) {
							BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x-z): " + dynamic_x_minus + ", " + size_y + ", " + dynamic_z_minus);
						}
						{
							BlockPos _bp = BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_minus);
							BlockState _bso = world.m_8055_(_bp);
							BlockState _bsn = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
							for (Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property<?> _pty = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_pty != null && _bsn.m_61143_(_pty) != null)
									try {
										_bsn = _bsn.m_61124_(_pty, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bsn, 3);
						}
					}
					size_y = size_y + 1;
				}
				dynamic_x_minus = dynamic_x_minus + 1;
			}
			dynamic_x_minus = size_x_minus;
			// dynamic_z_minus climbs toward main_z, opposite to the way dynamic_z_plus moved in
			// the first pass.
			dynamic_z_minus = dynamic_z_minus + 1;
		}
		// Reports the absolute x and z bounds found by the probes. The y shown is the caller's y
		// minus 2, separate from the main_y used for placement.
		BreathingDungeonsMod.LOGGER.info("The collapse occured at x " + size_x_minus + "-" + size_x_plus + ", y " + (y - 2) + ", z " + size_z_minus + "-" + size_z_plus);
	}
}
