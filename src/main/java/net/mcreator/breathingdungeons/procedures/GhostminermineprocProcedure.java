/*
 * Runs one mining cycle for an entity at (x, y, z). It checks the four horizontal neighbours at
 * the same y, first for Blocks.f_50069_ and then for Blocks.f_152550_, and handles only the first
 * side that matches. A static minute stamp in BreathingDungeonsModVariables lets a cycle start
 * only when the current minute-of-hour text differs from the stored one, across every caller. A
 * started cycle sets the "mine" animation on GhostminerEntity instances, plays the
 * ghost_miner_mine sound, can log, calls m_6021_ with the entity's own coordinates, and queues
 * five follow-ups that repeat the m_7618_ call toward the same neighbour.
 */
package net.mcreator.breathingdungeons.procedures;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.mcreator.breathingdungeons.BreathingDungeonsMod;
import net.mcreator.breathingdungeons.entity.GhostminerEntity;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; the cooldown stamp and the debug flag both live in
 * BreathingDungeonsModVariables.
 */
public class GhostminermineprocProcedure {
	/**
	 * x, y and z are captured by the queued lambdas, so they must stay unmodified (effectively
	 * final) for those lambdas to compile. The method returns nothing, and it has no effect when
	 * no neighbour matches or when the minute stamp is unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the world is read or the shared minute stamp is
		// written, so a null call cannot use up the current minute.
		if (entity == null)
			return;
		// mine_x to mine_z start at zero, but every branch sets them to x, y, z before they reach
		// m_6021_ and m_9774_.
		double mine_x = 0;
		double mine_y = 0;
		double mine_z = 0;
		// This is the first of eight checks that form one else-if chain: Blocks.f_50069_ at +x,
		// -x, +z, -z, then Blocks.f_152550_ in the same order. With f_50069_ at both x+1 and z-1,
		// only this x+1 branch runs. A side that matches while the cooldown is active still ends
		// the chain, so the later sides are not tried.
		if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50069_) {
			// SimpleDateFormat("mm") gives the minute of the hour as two digits in the default
			// time zone, for example "07" at 14:07. A call at 14:07:40 sees "07" equal to "07" and
			// does nothing. The field is static and shared by every entity and world, and it must
			// not be null because equals is called on it.
			if (!BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
				// The stamp is stored before any other step, so later calls in the same minute are
				// refused. Because only the minute is kept, a stored "07" also blocks a call at
				// 15:07 if no cycle started in between.
				BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
				// The mine position copies the input coordinates unchanged, so the later m_6021_
				// call does not shift the entity toward the matched block.
				mine_x = x;
				mine_y = y;
				mine_z = z;
				// Only Mob instances get the m_21573_().m_26573_() call; other entity types go
				// straight to m_7618_.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				// The target Vec3 is the matched neighbour, here (x+1, y, z), passed with the EYES
				// anchor. The five queued tasks below repeat this same call with the same target.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				// Only a GhostminerEntity gets the "mine" animation; any other entity still gets
				// the sound, the log line and the queued tasks.
				if (entity instanceof GhostminerEntity) {
					((GhostminerEntity) entity).setAnimation("mine");
				}
				// The sound plays only when world is a Level. When m_5776_ returns false, m_5594_
				// is called with a null first argument and a block position; otherwise m_7785_ is
				// called with raw coordinates and a final false. This branch passes 3 and 1 after
				// SoundSource.NEUTRAL, while the other seven branches pass 1 and 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sound event is looked up by its registry name on every call, and the
						// position is the entity's own (x, y, z), not the matched neighbour.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
				// The log line is written only when the per-world MapVariables flag
				// settings_debug_mode is set. It prints the coordinates and the minute just
				// stored, for example "(07m)" for a cycle begun at 14:07.
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER
							.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
				}
				{
					// m_6021_ receives the copied input coordinates. For a ServerPlayer, the same
					// coordinates and the current m_146908_ and m_146909_ values also go to
					// m_9774_ on its f_8906_ field; a Mob never reaches that call.
					Entity _ent = entity;
					_ent.m_6021_(mine_x, mine_y, mine_z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// queueServerWork gets five follow-ups at delays 20, 60, 100, 140 and 180, which
				// are 40 apart after the first. Each lambda holds the entity reference and the
				// original x, y, z, so it targets the same neighbour even if the entity has moved
				// since.
				BreathingDungeonsMod.queueServerWork(20, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				// This task has the same body as the delay-20 task; only the delay differs, so the
				// call recurs across the cycle.
				BreathingDungeonsMod.queueServerWork(60, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(100, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(140, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				// This is the last follow-up of the cycle. Nothing shown here resets the "mine"
				// animation afterwards, and starting a later cycle does not remove tasks still
				// queued.
				BreathingDungeonsMod.queueServerWork(180, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50069_) {
			// This branch runs only when x+1 did not hold f_50069_. It is the same cycle aimed at
			// (x-1, y, z), with sound arguments 1 and 1.
			if (!BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
				BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
				mine_x = x;
				mine_y = y;
				mine_z = z;
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				// The -x neighbour is the target both here and in the five tasks queued below.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				if (entity instanceof GhostminerEntity) {
					((GhostminerEntity) entity).setAnimation("mine");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER
							.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(mine_x, mine_y, mine_z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						// This is the player-only call again, with the input coordinates and the
						// current m_146908_ and m_146909_ values.
						_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				BreathingDungeonsMod.queueServerWork(20, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(60, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(100, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(140, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(180, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50069_) {
			// This branch runs after both x sides failed the f_50069_ check, and it switches the
			// target to the z axis as (x, y, z+1).
			if (!BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
				BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
				mine_x = x;
				mine_y = y;
				mine_z = z;
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				if (entity instanceof GhostminerEntity) {
					((GhostminerEntity) entity).setAnimation("mine");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER
							.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(mine_x, mine_y, mine_z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				BreathingDungeonsMod.queueServerWork(20, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(60, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(100, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(140, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(180, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50069_) {
			// This is the last f_50069_ check, on the z-1 side. f_152550_ is examined only after
			// all four f_50069_ checks fail, so f_50069_ on any side takes priority over f_152550_
			// on any side.
			if (!BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
				BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
				mine_x = x;
				mine_y = y;
				mine_z = z;
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
				if (entity instanceof GhostminerEntity) {
					((GhostminerEntity) entity).setAnimation("mine");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER
							.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(mine_x, mine_y, mine_z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				BreathingDungeonsMod.queueServerWork(20, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
				});
				BreathingDungeonsMod.queueServerWork(60, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
				});
				BreathingDungeonsMod.queueServerWork(100, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
				});
				BreathingDungeonsMod.queueServerWork(140, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
				});
				BreathingDungeonsMod.queueServerWork(180, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
				});
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_152550_) {
			// This is the first f_152550_ branch, on the x+1 side. Its steps and delays match the
			// f_50069_ branches, so the block type changes nothing after the match.
			if (!BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
				BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
				mine_x = x;
				mine_y = y;
				mine_z = z;
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				if (entity instanceof GhostminerEntity) {
					((GhostminerEntity) entity).setAnimation("mine");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER
							.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(mine_x, mine_y, mine_z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				BreathingDungeonsMod.queueServerWork(20, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(60, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(100, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(140, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(180, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x + 1), y, z));
				});
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_152550_) {
			// This branch handles f_152550_ on the x-1 side and is reached only after the five
			// earlier sides fail.
			if (!BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
				BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
				mine_x = x;
				mine_y = y;
				mine_z = z;
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				if (entity instanceof GhostminerEntity) {
					((GhostminerEntity) entity).setAnimation("mine");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER
							.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(mine_x, mine_y, mine_z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				BreathingDungeonsMod.queueServerWork(20, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(60, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(100, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(140, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
				BreathingDungeonsMod.queueServerWork(180, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((x - 1), y, z));
				});
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_152550_) {
			// This branch handles f_152550_ on the z+1 side; it is the seventh check in the chain.
			if (!BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
				BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
				mine_x = x;
				mine_y = y;
				mine_z = z;
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				if (entity instanceof GhostminerEntity) {
					((GhostminerEntity) entity).setAnimation("mine");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
					BreathingDungeonsMod.LOGGER
							.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(mine_x, mine_y, mine_z);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				BreathingDungeonsMod.queueServerWork(20, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(60, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(100, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(140, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
				BreathingDungeonsMod.queueServerWork(180, () -> {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z + 1)));
				});
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_152550_
				&& !BreathingDungeonsModVariables.ghost_miner_cooldown.equals(new SimpleDateFormat("mm").format(Calendar.getInstance().getTime()))) {
			// This final branch puts the cooldown test in the else-if condition instead of nesting
			// it. No branch follows, so the effect is the same: f_152550_ at z-1 with a changed
			// minute starts the cycle, and otherwise the method ends having done nothing.
			BreathingDungeonsModVariables.ghost_miner_cooldown = new SimpleDateFormat("mm").format(Calendar.getInstance().getTime());
			mine_x = x;
			mine_y = y;
			mine_z = z;
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26573_();
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
			if (entity instanceof GhostminerEntity) {
				((GhostminerEntity) entity).setAnimation("mine");
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_mine")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (BreathingDungeonsModVariables.MapVariables.get(world).settings_debug_mode) {
				BreathingDungeonsMod.LOGGER.debug((("The animation of digging a block was played in" + x) + (", " + y) + (", " + z) + (" (" + BreathingDungeonsModVariables.ghost_miner_cooldown + "m)")));
			}
			{
				Entity _ent = entity;
				// As in every branch, the entity's own input coordinates are passed on here, not
				// those of the block it faces.
				_ent.m_6021_(mine_x, mine_y, mine_z);
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_(mine_x, mine_y, mine_z, _ent.m_146908_(), _ent.m_146909_());
				}
			}
			// These tasks, like all the others, run after execute has returned, because the method
			// finishes as soon as they are queued.
			BreathingDungeonsMod.queueServerWork(20, () -> {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
			});
			BreathingDungeonsMod.queueServerWork(60, () -> {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
			});
			BreathingDungeonsMod.queueServerWork(100, () -> {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
			});
			BreathingDungeonsMod.queueServerWork(140, () -> {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
			});
			// This delay-180 task closes the last branch's cycle. The next cycle can start only
			// once the minute text differs from the one stored at the start.
			BreathingDungeonsMod.queueServerWork(180, () -> {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, (z - 1)));
			});
		}
	}
}
