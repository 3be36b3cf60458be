// Stand-in for net.minecraft.world.entity.player.Player: messages shown to it are kept in order.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	public final List<String> messages = new ArrayList<>();

	protected Player(Level level) {
		super(null, level);
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
	}
}
