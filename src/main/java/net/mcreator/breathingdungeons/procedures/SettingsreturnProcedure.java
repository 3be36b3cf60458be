/*
 * Resets the world's stored collapse probability to the COLLAPSE_PROBABILITY config value and
 * syncs it. Despite the plural message, no other setting is copied.
 */
package net.mcreator.breathingdungeons.procedures;

import net.mcreator.breathingdungeons.BreathingDungeonsMod;
import net.mcreator.breathingdungeons.configuration.ConfigConfiguration;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SettingsreturnProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		// Returns before the reset when the entity is null, so the stored value stays as it was.
		if (entity == null)
			return;
		BreathingDungeonsModVariables.MapVariables.get(world).settings_collapse_probability = ConfigConfiguration.COLLAPSE_PROBABILITY.get();
		BreathingDungeonsModVariables.MapVariables.get(world).syncData(world);
		// Non-player sources, and levels where m_5776_ is true, get no chat message.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Config settings applied"), false);
		if (ConfigConfiguration.DEBUG_MODE.get()) {
			BreathingDungeonsMod.LOGGER.debug("Config settings applied");
		}
	}
}
