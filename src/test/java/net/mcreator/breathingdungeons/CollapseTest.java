/*
 * Checks the collapse through the same break event the host posts. The config chance is set to
 * 100, so every break of stone or deepslate under a ceiling collapses. Each test rebuilds the
 * stone mine and clears the log first. It then compares block maps before and after a break and
 * reads the sounds and log lines the host recorded.
 */
package net.mcreator.breathingdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.breathingdungeons.init.BreathingDungeonsModBlocks;
import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

/** A stone box with a two-high tunnel from x -5 to 5 at z 0, y 64 and 65; the player stands in it at x 0. */
class CollapseTest {
	private final TestHost host = new TestHost(4);

	@BeforeAll
	static void load() throws Exception {
		// 100.0 is the config chance new worlds start with, and false is passed with it the same
		// way GhostMinerTest passes its debug flag.
		TestHost.load(Dist.DEDICATED_SERVER, 100.0, false);
	}

	@BeforeEach
	void mine() {
		host.fill(-12, 60, -12, 12, 75, 12, Blocks.f_50069_);
		host.fill(-5, 64, 0, 5, 65, 0, Blocks.f_50016_);
		// Clearing here keeps the fills out of the log, so LOG.get(0) is the first line the break
		// writes.
		TestHost.LOG.clear();
	}

	/** Breaks a block as the host does, and gives the blocks that changed other than to air. */
	private Map<BlockPos, BlockState> breakBlock(BlockPos pos) {
		Map<BlockPos, BlockState> before = new HashMap<>(host.level.blocks);
		if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(host.level, pos, host.level.m_8055_(pos), host.player)))
			host.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		Map<BlockPos, BlockState> changed = new HashMap<>(host.level.blocks);
		changed.entrySet().removeIf(e -> e.getValue().equals(before.get(e.getKey())));
		return changed;
	}

	@Test
	void breakingStoneInATunnelCollapsesItsCeilingIntoFallingCobblestone() {
		Block falling = BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get();
		Level.PlayedSound collapse = new Level.PlayedSound(new ResourceLocation("breathing_dungeons:collapse"), 0.5, 66.5, 0.5, 1, 1);
		// Runs twice from a freshly filled mine. Sounds are not cleared by mine(), so the second
		// pass expects two collapse sounds.
		for (int time = 1; time <= 2; time++) {
			mine();
			// x 6 is stone just past the tunnel end at x 5, while the player stays inside the
			// tunnel at x 0.
			Map<BlockPos, BlockState> changed = breakBlock(new BlockPos(6, 64, 0));
			assertEquals(falling, changed.get(new BlockPos(0, 66, 0)).m_60734_());
			changed.forEach((pos, state) -> {
				assertEquals(falling, state.m_60734_());
				// Whichever Y procedure is drawn, each change must stay within 10 blocks sideways
				// and between heights 66 and 72.
				assertTrue(Math.abs(pos.m_123341_()) <= 10 && Math.abs(pos.m_123343_()) <= 10 && pos.m_123342_() >= 66 && pos.m_123342_() <= 72, pos.toString());
			});
			assertEquals(Collections.nCopies(time, collapse), host.level.sounds);
			assertTrue(TestHost.LOG.get(0).startsWith("INFO The collapse occured at x "), TestHost.LOG.toString());
		}
	}

	@Test
	void noCollapseAtChanceZeroOnOtherBlocksOrWithoutACeiling() {
		// Sets the value on the stored world data, which the break's MapVariables.get returns.
		MapVariables.get(host.level).settings_collapse_probability = 0;
		assertTrue(breakBlock(new BlockPos(6, 64, 0)).isEmpty());
		MapVariables.get(host.level).settings_collapse_probability = 100;
		// A Blocks.f_50652_ block is neither of the two checked blocks, so even at chance 100
		// nothing changes.
		host.level.m_7731_(new BlockPos(7, 64, 0), Blocks.f_50652_.m_49966_(), 3);
		assertTrue(breakBlock(new BlockPos(7, 64, 0)).isEmpty());
		// Empties height 66 over the player, so the ceiling check finds air and returns before any
		// sound or log line.
		host.fill(-1, 66, -1, 1, 66, 1, Blocks.f_50016_);
		assertTrue(breakBlock(new BlockPos(8, 64, 0)).isEmpty());
		assertTrue(host.level.sounds.isEmpty());
		assertTrue(TestHost.LOG.isEmpty(), TestHost.LOG.toString());
	}

	@Test
	void theWorldsDebugModeLogsTheCollapseSteps() {
		// Here debug mode comes from the world's data, not from the config.
		MapVariables.get(host.level).settings_debug_mode = true;
		breakBlock(new BlockPos(6, 64, 0));
		assertTrue(TestHost.LOG.stream().anyMatch(line -> line.startsWith("DEBUG Block is placed at ")), TestHost.LOG.toString());
		assertTrue(TestHost.LOG.stream().anyMatch(line -> line.startsWith("DEBUG Total +x: ")), TestHost.LOG.toString());
	}
}
