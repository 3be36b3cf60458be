/*
 * Loads the mod once for a dedicated server, with collapse probability 35.5 and debug mode on,
 * then checks what loading left behind: registry counts, links between registered objects, config
 * values, creative tab contents and when queued work runs. Registries, config and
 * ModLoader.TAB_CONTENTS are static and filled by the single @BeforeAll load, so every test reads
 * the same state. Tests that need a world each build their own TestHost with a permission-level-4
 * player.
 */
package net.mcreator.breathingdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.breathingdungeons.configuration.ConfigConfiguration;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModBlocks;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModEntities;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModItems;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	@BeforeAll
	static void load() throws Exception {
		// These two numbers are what the config assertions below expect to read back.
		TestHost.load(Dist.DEDICATED_SERVER, 35.5, true);
	}

	private static long modEntries(IForgeRegistry<?> registry) {
		// Only ids whose text starts with the mod's namespace are counted, so entries from other
		// namespaces in the same registry do not change the totals.
		return registry.getKeys().stream().filter(id -> id.toString().startsWith("breathing_dungeons:")).count();
	}

	@Test
	void loadingRegistersBlocksItemsSoundsAndTheGhostMiner() {
		assertEquals(15, modEntries(ForgeRegistries.BLOCKS));
		assertEquals(16, modEntries(ForgeRegistries.ITEMS));
		assertEquals(4, modEntries(ForgeRegistries.SOUND_EVENTS));
		assertEquals(1, modEntries(ForgeRegistries.ENTITY_TYPES));
		assertEquals(BreathingDungeonsModBlocks.EMPTYDEEPSLATELAPISORE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("breathing_dungeons:emptydeepslatelapisore")));
		// The item that the block itself reports must be the item registered under the same name.
		assertEquals(BreathingDungeonsModItems.EMPTYDEEPSLATELAPISORE.get(), BreathingDungeonsModBlocks.EMPTYDEEPSLATELAPISORE.get().m_5456_());
		assertEquals(BreathingDungeonsModEntities.GHOSTMINER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("breathing_dungeons:ghostminer")));
	}

	@Test
	void theConfigFileIsWhatConfigReturnApplies() {
		assertEquals(35.5, ConfigConfiguration.COLLAPSE_PROBABILITY.get());
		assertEquals(true, ConfigConfiguration.DEBUG_MODE.get());
		TestHost host = new TestHost(4);
		host.run("/dungeons collapse probability 80");
		// Run after the change to 80, this must put the file's 35.5 back into the world's saved
		// variables, and the player gets both chat lines in command order.
		host.run("/dungeons config return");
		assertEquals(35.5, BreathingDungeonsModVariables.MapVariables.get(host.level).settings_collapse_probability);
		assertEquals(List.of("Chance of collapse changed to 80.0", "Config settings applied"), host.player.messages);
	}

	@Test
	void creativeTabsGetTheModsItems() {
		assertEquals(List.of(BreathingDungeonsModItems.FALLINGCOBBLESTONE.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256788_));
		List<Item> natural = ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256776_);
		// Compares ids in order: the tab must hold exactly the registered items whose path begins
		// with "empty", in registry key order.
		assertEquals(ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135815_().startsWith("empty")).toList(), natural.stream().map(ForgeRegistries.ITEMS::getKey).toList());
		assertEquals(List.of(BreathingDungeonsModItems.GHOSTMINER_SPAWN_EGG.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256731_));
		assertTrue(ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256797_).isEmpty());
		// Ten tabs hold contents in all, though only four of them are checked here.
		assertEquals(10, ModLoader.TAB_CONTENTS.size());
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndOnce() {
		TestHost host = new TestHost(4);
		AtomicInteger runs = new AtomicInteger();
		BreathingDungeonsMod.queueServerWork(3, runs::incrementAndGet);
		// With a delay of 3, two ticks leave the work waiting, the third runs it, and five more
		// ticks do not run it again.
		host.tick(2);
		assertEquals(0, runs.get());
		host.tick(1);
		assertEquals(1, runs.get());
		host.tick(5);
		assertEquals(1, runs.get());
	}
}
