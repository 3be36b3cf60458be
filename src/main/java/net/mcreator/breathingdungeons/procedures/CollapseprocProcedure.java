/*
 * Reacts to each block break event. It rolls the world's collapse chance and records the ceiling
 * position in the breaking player's PlayerVariables. It then plays the collapse sound at that
 * position and hands the ceiling height to one of four randomly chosen Y procedures.
 */
package net.mcreator.breathingdungeons.procedures;

import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A chance of a mine collapse each time a player breaks stone or deepslate. The ceiling over the
 * player's two-high tunnel is the main position that Y1Procedure to Y4Procedure collapse around.
 */
@Mod.EventBusSubscriber
public class CollapseprocProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		if (!(blockstate.m_60734_() == Blocks.f_50069_ || blockstate.m_60734_() == Blocks.f_152550_))
			return;
		// Compares a number in [0, 100) with the chance, so 0 never collapses and 100 always does.
		// With a chance of 12, a roll of 11.9 collapses and a roll of 12.0 does not.
		if (!(Math.random() * 100 < BreathingDungeonsModVariables.MapVariables.get(world).settings_collapse_probability))
			return;
		// An entity without the capability gets a fresh PlayerVariables that nothing else holds.
		BreathingDungeonsModVariables.PlayerVariables _vars = entity.getCapability(BreathingDungeonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BreathingDungeonsModVariables.PlayerVariables());
		_vars.main_x = Math.floor(entity.m_20185_());
		// Two above the floored feet: a player at 0.5, 64, 0.5 gives ceiling block 0, 66, 0. The
		// fields are written even when the air check below then returns.
		_vars.main_y = Math.floor(entity.m_20186_()) + 2;
		_vars.main_z = Math.floor(entity.m_20189_());
		// No ceiling over the player, so nothing can fall.
		if (world.m_8055_(BlockPos.m_274561_(_vars.main_x, _vars.main_y, _vars.main_z)).m_60734_() == Blocks.f_50016_)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// On the server, the sound plays at the block position. CollapseTest expects it at
				// 0.5, 66.5, 0.5 for ceiling 0, 66, 0.
				_level.m_5594_(null, BlockPos.m_274561_(_vars.main_x, _vars.main_y, _vars.main_z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:collapse")), SoundSource.NEUTRAL, 1, 1);
			} else {
				// On the client, the sound plays locally at the floored corner coordinates
				// themselves.
				_level.m_7785_(_vars.main_x, _vars.main_y, _vars.main_z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:collapse")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Draws a number from 1 to 4. Any value other than 1, 2 or 3 goes to Y4Procedure.
		switch (Mth.m_216271_(RandomSource.m_216327_(), 1, 4)) {
			case 1 -> Y1Procedure.execute(world, _vars.main_y, entity);
			case 2 -> Y2Procedure.execute(world, _vars.main_y, entity);
			case 3 -> Y3Procedure.execute(world, _vars.main_y, entity);
			default -> Y4Procedure.execute(world, _vars.main_y, entity);
		}
	}
}
