/*
 * Writes the given spawn coordinates to the mod logger at debug level, and does so only while the
 * DEBUG_MODE config value is true.
 */
package net.mcreator.breathingdungeons.procedures;

import net.mcreator.breathingdungeons.BreathingDungeonsMod;
import net.mcreator.breathingdungeons.configuration.ConfigConfiguration;

public class GhostminerspawnprocProcedure {

	public static void execute(double x, double y, double z) {
		if (ConfigConfiguration.DEBUG_MODE.get()) {
			BreathingDungeonsMod.LOGGER.debug("Ghost miner spawn at " + x + ", " + y + ", " + z);
		}
	}
}
