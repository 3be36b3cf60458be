/*
 * Registers a server command tree rooted at the literal "dungeons" with two leaves. One leaf takes
 * a double from 0 to 100 and hands the command context to SettingscollapseprocProcedure. The other
 * takes no argument and calls SettingsreturnProcedure. Both executors resolve the level and the
 * source entity the same way before delegating.
 */
package net.mcreator.breathingdungeons.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.breathingdungeons.procedures.SettingscollapseprocProcedure;
import net.mcreator.breathingdungeons.procedures.SettingsreturnProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DungeonsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("dungeons").requires(s -> s.m_6761_(1))
						.then(Commands.m_82127_("collapse")
								.then(Commands.m_82127_("probability").then(Commands
										.m_82129_("collapse_probability",
												DoubleArgumentType.doubleArg(0, 100))
										.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().m_81373_();
											// When the source has no entity, a fake player stands
											// in on a server level; on any other kind of level the
											// entity stays null.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											SettingscollapseprocProcedure.execute(world, arguments, entity);
											// The command reports 0 whatever the procedure did.
											return 0;
										}))))
						.then(Commands.m_82127_("config").then(Commands.m_82127_("return").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							SettingsreturnProcedure.execute(world, entity);
							return 0;
						}))));
	}
}
