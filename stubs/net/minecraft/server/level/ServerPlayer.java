// Stand-in for net.minecraft.server.level.ServerPlayer: a player with its connection and permission level.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, int permissionLevel) {
		super(level);
		this.permissionLevel = permissionLevel;
	}

	@Override
	public int m_8088_() {
		// Fixed when the player is built; Minecraft looks it up in the server's operator list.
		return permissionLevel;
	}
}
