/*
 * Copies the command's collapse_probability argument into the world's map variables and syncs
 * them. It then reports the new value to a player source and, when DEBUG_MODE is on, to the log.
 */
package net.mcreator.breathingdungeons.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.breathingdungeons.BreathingDungeonsMod;
import net.mcreator.breathingdungeons.configuration.ConfigConfiguration;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SettingscollapseprocProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity returns before the write, so the stored probability stays unchanged.
		if (entity == null)
			return;
		BreathingDungeonsModVariables.MapVariables.get(world).settings_collapse_probability = DoubleArgumentType.getDouble(arguments, "collapse_probability");
		BreathingDungeonsModVariables.MapVariables.get(world).syncData(world);
		// The chat reply goes only to Player sources, and only when m_5776_ on the player's level
		// returns false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Chance of collapse changed to " + DoubleArgumentType.getDouble(arguments, "collapse_probability")), false);
		if (ConfigConfiguration.DEBUG_MODE.get()) {
			BreathingDungeonsMod.LOGGER.debug("Chance of collapse changed to " + DoubleArgumentType.getDouble(arguments, "collapse_probability"));
		}
	}
}
