/*
 * Drives the /dungeons collapse probability command through the host. It checks the world's stored
 * chance and the messages the player receives. The config chance loads as 12.0, so a world that
 * was never set reads 12.0, and every refused command must leave that value in place.
 */
package net.mcreator.breathingdungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.breathingdungeons.network.BreathingDungeonsModVariables.MapVariables;
import net.minecraftforge.api.distmarker.Dist;

class CommandTest {
	@BeforeAll
	static void load() throws Exception {
		TestHost.load(Dist.DEDICATED_SERVER, 12.0, false);
	}

	@Test
	void collapseProbabilityTakesValuesFromZeroToOneHundred() {
		// Built with 1, the lowest value that may run /dungeons according to the last permission
		// test.
		TestHost host = new TestHost(1);
		assertEquals(12.0, MapVariables.get(host.level).settings_collapse_probability);
		assertEquals(0, host.run("/dungeons collapse probability 35"));
		assertEquals(35.0, MapVariables.get(host.level).settings_collapse_probability);
		assertEquals(List.of("Chance of collapse changed to 35.0"), host.player.messages);
		host.run("/dungeons collapse probability 0");
		assertEquals(0.0, MapVariables.get(host.level).settings_collapse_probability);
		// Both ends of the range, 0 and 100, are accepted.
		host.run("/dungeons collapse probability 100");
		assertEquals(100.0, MapVariables.get(host.level).settings_collapse_probability);
	}

	@Test
	void valuesOutOfRangeAreRefusedAndChangeNothing() {
		TestHost host = new TestHost(4);
		host.run("/dungeons collapse probability 150");
		host.run("/dungeons collapse probability -1");
		// With no value the command is incomplete, and the reply is Unknown command.
		host.run("/dungeons collapse probability");
		assertEquals(12.0, MapVariables.get(host.level).settings_collapse_probability);
		assertEquals(List.of("Double must not be more than 100.0, found 150.0", "Double must not be less than 0.0, found -1.0", "Unknown command"), host.player.messages);
	}

	@Test
	void theConsoleStoresTheValueThroughTheFakePlayer() {
		TestHost host = new TestHost(4);
		// The server's own source takes the command without a leading slash.
		host.server.m_129892_().m_230957_(host.server.m_129893_(), "dungeons collapse probability 7.5");
		assertEquals(7.5, MapVariables.get(host.level).settings_collapse_probability);
	}

	@Test
	void aSourceWithoutPermissionLevelOneCannotRunDungeons() {
		TestHost host = new TestHost(0);
		host.run("/dungeons collapse probability 50");
		assertEquals(12.0, MapVariables.get(host.level).settings_collapse_probability);
		// The refusal reads the same as for a command that does not exist.
		assertEquals(List.of("Unknown command"), host.player.messages);
	}

	@Test
	void theWorldsValueOutlivesASaveAndARestart() {
		TestHost host = new TestHost(4);
		host.run("/dungeons collapse probability 64");
		// The new host is built from host.saved, so MapVariables.load reads the value back from
		// the save.
		host.server.save();
		TestHost restarted = new TestHost(host.saved, 4);
		assertEquals(64.0, MapVariables.get(restarted.level).settings_collapse_probability);
	}
}
