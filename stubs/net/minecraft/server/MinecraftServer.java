// Stand-in for net.minecraft.server.MinecraftServer: one overworld, its commands, ticks and saved data.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final Commands commands;

	/** Starts on the saved data tags of an earlier save, empty for a new world; saving writes into the same map. */
	public MinecraftServer(Map<String, net.minecraft.nbt.CompoundTag> savedData) {
		this.overworld = new ServerLevel(this, new DimensionDataStorage(savedData));
		this.commands = new Commands();
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return dimension == Level.f_46428_ ? overworld : null;
	}

	public Commands m_129892_() {
		return commands;
	}

	/** createCommandSourceStack: the console, with no entity. */
	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(null, overworld, 4);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void save() {
		overworld.m_8895_().m_78151_();
	}
}
