// Stand-in for net.minecraft.world.level.block.state.StateDefinition: a block's properties by name.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	/**
	 * Never filled, so lookups give null.
	 */
	private final Map<String, Property<?>> properties = new HashMap<>();

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}
}
