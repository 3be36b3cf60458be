/*
 * Declares a Forge config spec with two entries, a collapse probability defaulting to 1.0 and a
 * debug flag defaulting to false, and builds it once when the class loads.
 */
package net.mcreator.breathingdungeons.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> COLLAPSE_PROBABILITY = BUILDER.comment(
			"The probability of a collapse when breaking a stone in a mine. On average, the frequency of collapses in percent will be 2-3 times less than the specified one, since when breaking a stone under unsuitable external conditions, a collapse is canceled.")
			.define("collapse_probability", 1.0);
	public static final ForgeConfigSpec.ConfigValue<Boolean> DEBUG_MODE = BUILDER.comment(
			"If true, reports of every action are sent to the console. If false, minimal information is sent.")
			.define("debug_mode", false);
	static {
		// Static initializers run in textual order, so both define calls have already added their
		// entries to BUILDER when build() runs; a value declared after this block would be left
		// out of SPEC.
		SPEC = BUILDER.build();
	}
}
