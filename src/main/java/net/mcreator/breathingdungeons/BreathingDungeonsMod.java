/*
 * Sets up the mod when Forge constructs it. The constructor registers the deferred registers on
 * the mod event bus and the common config file, and joins the game event bus so tick receives
 * server ticks. It also keeps a queue of delayed server work: queueServerWork adds an action with
 * a tick count, and the end phase of each server tick counts every entry down and runs the ones
 * that reach zero.
 */
package net.mcreator.breathingdungeons;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.breathingdungeons.configuration.ConfigConfiguration;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModBlocks;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModEntities;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModItems;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModSounds;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("breathing_dungeons")
public class BreathingDungeonsMod {
	public static final Logger LOGGER = LogManager.getLogger(BreathingDungeonsMod.class);

	public BreathingDungeonsMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BreathingDungeonsModSounds.REGISTRY.register(bus);
		BreathingDungeonsModBlocks.REGISTRY.register(bus);
		BreathingDungeonsModItems.REGISTRY.register(bus);
		BreathingDungeonsModEntities.REGISTRY.register(bus);
		BreathingDungeonsModTabs.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC, "breathing_dungeons-common.toml");
	}

	/**
	 * Each entry pairs an action with its ticks left. A concurrent queue lets work be added while
	 * a tick walks the queue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Every entry is counted down before any action runs. For example, queueServerWork(2,
			// a) holds 1 after the first end phase and runs a on the second. A count of 0 or less
			// drops below zero at once, never equals 0, and so never runs.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
