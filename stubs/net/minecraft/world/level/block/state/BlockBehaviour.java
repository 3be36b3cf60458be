// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour: properties (strength, sound, ...) are not modelled.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	public static class Properties {
		/** copy */
		public static Properties m_60926_(BlockBehaviour block) {
			return new Properties();
		}
	}
}
