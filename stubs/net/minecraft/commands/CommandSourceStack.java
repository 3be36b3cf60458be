// Stand-in for net.minecraft.commands.CommandSourceStack: who runs a command, in which level, and with which permission level.
package net.minecraft.commands;

import org.apache.logging.log4j.LogManager;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final int permissionLevel;

	public CommandSourceStack(Entity entity, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	public Entity m_81373_() {
		return entity;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	/** sendFailure: a player reads it in chat, the console in the server log. */
	public void m_81352_(Component message) {
		if (entity instanceof Player player)
			player.m_5661_(message, false);
		else
			LogManager.getLogger("Minecraft").error(message.getString());
	}
}
