/*
 * Checks the ghost miner on a client-dist host with config chance 1.0 and debug off. It covers
 * spawn logging, mining beside stone or deepslate, the once-a-minute cooldown and the renderer's
 * texture. Miners come from the spawn egg's entity type so the spawn hook runs, and each test
 * starts with the cooldown reset.
 */
package net.mcreator.breathingdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.breathingdungeons.entity.GhostminerEntity;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModEntities;
import net.mcreator.breathingdungeons.init.BreathingDungeonsModItems;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;

class GhostMinerTest {
	private final TestHost host = new TestHost(4);

	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Dist.CLIENT, 1.0, false);
	}

	@BeforeEach
	void newMinute() throws InterruptedException {
		// The cooldown keeps the minute of the last trigger; a test must not run across a minute's end.
		BreathingDungeonsModVariables.ghost_miner_cooldown = "";
		// From second 58 on, waits 3 seconds so the test starts in the next minute.
		if (LocalTime.now().getSecond() >= 58)
			Thread.sleep(3000);
	}

	private GhostminerEntity summon(int x, int y, int z) {
		// m_43228_(null) reads the egg's entity type without an item tag. Spawning with the spawn
		// egg reason passes block 2, 64, 3 on as 2.5, 64.0, 3.5.
		return (GhostminerEntity) ((ForgeSpawnEggItem) BreathingDungeonsModItems.GHOSTMINER_SPAWN_EGG.get()).m_43228_(null).m_262496_(host.level, new BlockPos(x, y, z), MobSpawnType.SPAWN_EGG);
	}

	@Test
	void spawningLogsItsPositionOnlyInDebugMode() throws Exception {
		// Rewrites the config file and reloads it, so debug mode here comes from the config.
		TestHost.writeConfig(1.0, true);
		ModLoader.loadConfigs();
		summon(2, 64, 3);
		assertTrue(TestHost.LOG.contains("DEBUG Ghost miner spawn at 2.5, 64.0, 3.5"), TestHost.LOG.toString());
		TestHost.writeConfig(1.0, false);
		ModLoader.loadConfigs();
		TestHost.LOG.clear();
		summon(2, 64, 3);
		assertTrue(TestHost.LOG.isEmpty(), TestHost.LOG.toString());
	}

	@Test
	void stoneAtPlusXIsMinedWithVolumeThreeAndFacedAgainFiveTimes() {
		host.level.m_7731_(new BlockPos(1, 64, 0), Blocks.f_50069_.m_49966_(), 3);
		GhostminerEntity miner = summon(0, 64, 0);
		List<Integer> turns = new ArrayList<>();
		for (int tick = 1; tick <= 200; tick++) {
			// Each tick resets the yaw to 0 before ticking. A yaw of -90 after a new stop can
			// therefore only come from the miner turning to the stone at +x during that tick.
			int stops = miner.m_21573_().stops;
			miner.m_146922_(0);
			host.tick(1);
			if (miner.m_21573_().stops > stops) {
				turns.add(tick);
				assertEquals(-90, miner.m_146908_(), 0.001);
			}
		}
		// The first turn comes on tick 1, then again every 40 ticks from tick 20.
		assertEquals(List.of(1, 20, 60, 100, 140, 180), turns);
		assertEquals("mine", miner.animationprocedure);
		// Only one mining sound in 200 ticks, at volume 3 for stone on the +x side.
		assertEquals(List.of(new Level.PlayedSound(new ResourceLocation("breathing_dungeons:ghost_miner_mine"), 0.5, 64.5, 0.5, 3, 1)), host.level.sounds);
	}

	@Test
	void otherSidesGiveVolumeOneAndASecondTriggerInTheMinuteDoesNothing() {
		// Puts Blocks.f_152550_ on the north side, at z -1.
		host.level.m_7731_(new BlockPos(0, 64, -1), Blocks.f_152550_.m_49966_(), 3);
		GhostminerEntity miner = summon(0, 64, 0);
		GhostminerEntity second = summon(0, 64, 0);
		host.tick(1);
		assertEquals(1, host.level.sounds.size());
		assertEquals(1, host.level.sounds.get(0).volume());
		assertEquals(Direction.NORTH, miner.m_6350_());
		// The second miner, spawned in the same minute, neither stops nor starts the mine
		// animation.
		assertEquals(0, second.m_21573_().stops);
		assertEquals("empty", second.animationprocedure);
	}

	@Test
	void aMinerBesideNeitherStoneNorDeepslateDoesNothing() {
		host.level.m_7731_(new BlockPos(1, 64, 0), Blocks.f_50652_.m_49966_(), 3);
		GhostminerEntity miner = summon(0, 64, 0);
		host.tick(200);
		assertEquals(0, miner.m_21573_().stops);
		assertTrue(host.level.sounds.isEmpty());
		// Nothing was triggered, so the cooldown string stays empty.
		assertEquals("", BreathingDungeonsModVariables.ghost_miner_cooldown);
	}

	@Test
	@SuppressWarnings("unchecked")
	void theClientHasARendererWhoseTextureIsInTheJar() {
		EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(BreathingDungeonsModEntities.GHOSTMINER.get());
		ResourceLocation texture = ((EntityRendererProvider<GhostminerEntity>) provider).m_174009_(new EntityRendererProvider.Context()).m_5478_(summon(0, 64, 0));
		assertEquals("breathing_dungeons:textures/entities/ghostminer.png", texture.toString());
		// m_135815_ gives textures/entities/ghostminer.png, which is looked up under
		// assets/breathing_dungeons on the class path.
		assertNotNull(getClass().getClassLoader().getResource("assets/breathing_dungeons/" + texture.m_135815_()));
	}
}
