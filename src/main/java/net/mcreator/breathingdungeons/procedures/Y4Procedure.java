/*
 * Turns the area around the main position stored in the entity's player-variables capability into
 * falling cobblestone. Four scans first walk outward along +x, -x, +z and -z one level below
 * main_y. Each advances while the next block is air, for at most a random 6 to 10 steps, and so
 * finds one edge of a rectangle. Two z passes then sweep that rectangle, splitting each row into a
 * +x half and a -x half that are both walked from the edge inward. In each column every non-air
 * block in a random 3 to 6 block stack starting at main_y is replaced. The size_* values hold the
 * edges once scanning ends, while the dynamic_* values are the moving cursors that get reset to
 * them.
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

public class Y4Procedure {
	/**
	 * Only the stored main_x, main_y and main_z values place the collapse; y only feeds the log.
	 * A null entity does nothing. An entity without the capability falls back to a fresh
	 * PlayerVariables, so the area is built around that object's default main values.
	 */
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		// The size_* values start as main coordinates and end as absolute edge coordinates, not
		// widths; size_y is later reused as the y cursor of each column.
		double size_x_plus = 0;
		double size_x_minus = 0;
		double size_z_plus = 0;
		double size_z_minus = 0;
		double size_y = 0;
		// Upper bounds for each outward scan and for each column's stack height, rolled from a
		// fresh random source on every use.
		double random_x_plus = 0;
		double random_x_minus = 0;
		double random_z_plus = 0;
		double random_z_minus = 0;
		double random_y = 0;
		// Cursors for the replacement passes, started at the edges and reset to them after each
		// row.
		double dynamic_x_plus = 0;
		double dynamic_x_minus = 0;
		double dynamic_z_plus = 0;
		double dynamic_z_minus = 0;
		// Measure in each direction how far the air below the main position extends, up to a random limit
		random_x_plus = Mth.m_216271_(RandomSource.m_216327_(), 6, 10);
		// Example: main_x is 100 and the roll is 8, with air at 101, 102 and 103 and a solid block
		// at 104; the loop ends with size_x_plus at 103.
		size_x_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		{
			// The roll caps the number of steps, so the +x extent is at most 10 blocks beyond
			// main_x.
			int _index = (int) (random_x_plus);
			while (_index > 0) {
				// The probe is the block just past the current edge, at main_y - 1 and the
				// unchanged main_z; the main values are re-read from the capability on each step.
				if ((world.m_8055_(BlockPos.m_274561_(size_x_plus + 1, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z)))
						.m_60734_() == Blocks.f_50016_) {
					size_x_plus = size_x_plus + 1;
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("+x=" + size_x_plus);
				} else {
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("+x under these conditions cannot be greater than " + size_x_plus);
					// Stopping at the first non-air block means air lying beyond a solid block is
					// never counted.
					break;
				}
				_index--;
			}
		}
		// Same scan toward -x: the edge moves down while the block at size_x_minus - 1 is air.
		random_x_minus = Mth.m_216271_(RandomSource.m_216327_(), 6, 10);
		size_x_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x;
		{
			int _index = (int) (random_x_minus);
			while (_index > 0) {
				if ((world.m_8055_(BlockPos.m_274561_(size_x_minus - 1, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z)))
						.m_60734_() == Blocks.f_50016_) {
					size_x_minus = size_x_minus - 1;
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("-x=" + size_x_minus);
				} else {
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("-x under these conditions cannot be greater than " + size_x_minus);
					break;
				}
				_index--;
			}
		}
		// The z scans hold x at main_x and move along z, so all four edges are measured only along
		// the two axes through the main position.
		random_z_plus = Mth.m_216271_(RandomSource.m_216327_(), 6, 10);
		size_z_plus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		{
			int _index = (int) (random_z_plus);
			while (_index > 0) {
				if ((world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, size_z_plus + 1)))
						.m_60734_() == Blocks.f_50016_) {
					size_z_plus = size_z_plus + 1;
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("+z=" + size_z_plus);
				} else {
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("+z under these conditions cannot be greater than " + size_z_plus);
					break;
				}
				_index--;
			}
		}
		// -z scan: the edge decreases while the block at size_z_minus - 1 is air.
		random_z_minus = Mth.m_216271_(RandomSource.m_216327_(), 6, 10);
		size_z_minus = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z;
		{
			int _index = (int) (random_z_minus);
			while (_index > 0) {
				if ((world.m_8055_(BlockPos.m_274561_((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x, (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y - 1, size_z_minus - 1)))
						.m_60734_() == Blocks.f_50016_) {
					size_z_minus = size_z_minus - 1;
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("-z=" + size_z_minus);
				} else {
					if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
						BreathingDungeonsMod.LOGGER.debug("-z under these conditions cannot be greater than " + size_z_minus);
					break;
				}
				_index--;
			}
		}
		// The cursors take copies, so the size_* edges stay fixed and can be used to reset the
		// cursors after every row.
		dynamic_x_plus = size_x_plus;
		dynamic_x_minus = size_x_minus;
		dynamic_z_plus = size_z_plus;
		dynamic_z_minus = size_z_minus;
		// The totals are distances from main, from 0 up to the rolled limit; the start values are
		// the absolute edge coordinates the passes begin from.
		if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
			BreathingDungeonsMod.LOGGER.debug("Total +x: " + (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x));
			BreathingDungeonsMod.LOGGER.debug("Total -x: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus));
			BreathingDungeonsMod.LOGGER.debug("Total +z: " + (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z));
			BreathingDungeonsMod.LOGGER.debug("Total -z: " + ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus));
			BreathingDungeonsMod.LOGGER.debug("+x start at " + dynamic_x_plus);
			BreathingDungeonsMod.LOGGER.debug("-x start at " + dynamic_x_minus);
			BreathingDungeonsMod.LOGGER.debug("+z start at " + dynamic_z_plus);
			BreathingDungeonsMod.LOGGER.debug("-z start at " + dynamic_z_minus);
		}
		// Replace non-air blocks in each quadrant with falling cobblestone, keeping matching block state properties
		{
			// Row count for the +z side, covering size_z_plus down to main_z inclusive. Example:
			// main_z 50 and size_z_plus 53 give 4 rows: 53, 52, 51, 50.
			int _index = (int) (size_z_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z + 1);
			while (_index > 0) {
				{
					// Column count for the +x half, from size_x_plus down to main_x inclusive;
					// when no air was found the count is 1 and only main_x is visited.
					int _index2 = (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x + 1);
					while (_index2 > 0) {
						// Each column starts at main_y, one level above the level the scans
						// probed.
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						// The height is rolled again for every column, so stacks in neighbouring
						// columns can reach different heights.
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
						{
							int _index3 = (int) (random_y);
							while (_index3 > 0) {
								// Air is skipped, so only blocks that already exist become falling
								// cobblestone.
								if (!((world.m_8055_(BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_plus))).m_60734_() == Blocks.f_50016_)) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x+z): " + dynamic_x_plus + ", " + size_y + ", " + dynamic_z_plus);
									{
										BlockPos _pos = BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_plus);
										// The replacement starts from the falling cobblestone
										// block's default state, and the old block's properties
										// are copied onto it.
										BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
										BlockState _bso = world.m_8055_(_pos);
										// Each property of the old state is matched by name
										// against the new block's state definition; a name that
										// has no match is skipped.
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										// Flag 3 combines the block-update and send-to-clients
										// flags, so neighbours react and clients see the change.
										world.m_7731_(_pos, _bs, 3);
									}
								}
								// The y cursor rises whether or not a block was replaced, so the
								// stack height counts positions, not placed blocks.
								size_y = size_y + 1;
								_index3--;
							}
						}
						// Moves the +x cursor one block toward main_x for the next column.
						dynamic_x_plus = dynamic_x_plus - 1;
						_index2--;
					}
				}
				// Resets the +x cursor so the next row again starts at the +x edge.
				dynamic_x_plus = size_x_plus;
				{
					// The -x half runs from size_x_minus up to main_x inclusive, so the main_x
					// column is visited by both halves of each row.
					int _index2 = (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus + 1);
					while (_index2 > 0) {
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
						{
							int _index3 = (int) (random_y);
							while (_index3 > 0) {
								if (!((world.m_8055_(BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_plus))).m_60734_() == Blocks.f_50016_)) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x+z): " + dynamic_x_minus + ", " + size_y + ", " + dynamic_z_plus);
									{
										BlockPos _pos = BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_plus);
										BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
										BlockState _bso = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_pos, _bs, 3);
									}
								}
								size_y = size_y + 1;
								_index3--;
							}
						}
						// Moves the -x cursor one block toward main_x.
						dynamic_x_minus = dynamic_x_minus + 1;
						_index2--;
					}
				}
				// The -x cursor is reset before z changes, so each row starts at the same -x edge.
				dynamic_x_minus = size_x_minus;
				// Steps one row toward main_z; the loop count stops this cursor at main_z.
				dynamic_z_plus = dynamic_z_plus - 1;
				_index--;
			}
		}
		{
			// Second pass for the -z side, from size_z_minus up to main_z inclusive, so the main_z
			// row is swept by both passes.
			int _index = (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_z - size_z_minus + 1);
			while (_index > 0) {
				{
					// Same +x half as in the first pass, with dynamic_z_minus as the row
					// coordinate.
					int _index2 = (int) (size_x_plus - (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x + 1);
					while (_index2 > 0) {
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
						{
							int _index3 = (int) (random_y);
							while (_index3 > 0) {
								// Identical to the first pass's column step except for the z
								// cursor, so a change to the replacement rule needs all four
								// copies updated.
								if (!((world.m_8055_(BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_minus))).m_60734_() == Blocks.f_50016_)) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (+x-z): " + dynamic_x_plus + ", " + size_y + ", " + dynamic_z_minus);
									{
										BlockPos _pos = BlockPos.m_274561_(dynamic_x_plus, size_y, dynamic_z_minus);
										BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
										BlockState _bso = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_pos, _bs, 3);
									}
								}
								size_y = size_y + 1;
								_index3--;
							}
						}
						dynamic_x_plus = dynamic_x_plus - 1;
						_index2--;
					}
				}
				dynamic_x_plus = size_x_plus;
				{
					// -x half of a -z row, walking from size_x_minus up to main_x as in the first
					// pass.
					int _index2 = (int) ((entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_x - size_x_minus + 1);
					while (_index2 > 0) {
						size_y = (entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables())).main_y;
						random_y = Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
						{
							int _index3 = (int) (random_y);
							while (_index3 > 0) {
								if (!((world.m_8055_(BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_minus))).m_60734_() == Blocks.f_50016_)) {
									if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode)
										BreathingDungeonsMod.LOGGER.debug("Block is placed at (-x-z): " + dynamic_x_minus + ", " + size_y + ", " + dynamic_z_minus);
									{
										BlockPos _pos = BlockPos.m_274561_(dynamic_x_minus, size_y, dynamic_z_minus);
										BlockState _bs = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_49966_();
										BlockState _bso = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_pos, _bs, 3);
									}
								}
								size_y = size_y + 1;
								_index3--;
							}
						}
						dynamic_x_minus = dynamic_x_minus + 1;
						_index2--;
					}
				}
				dynamic_x_minus = size_x_minus;
				// Moves the -z cursor one row up toward main_z.
				dynamic_z_minus = dynamic_z_minus + 1;
				_index--;
			}
		}
		// Logged at info level whatever settings_debug_mode is; x and z are the scanned edges,
		// while y is the caller's y minus 2 rather than main_y.
		BreathingDungeonsMod.LOGGER.info("The collapse occured at x " + size_x_minus + "-" + size_x_plus + ", y " + (y - 2) + ", z " + size_z_minus + "-" + size_z_plus);
	}
}
