// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier: no attribute values are modelled.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
	public static class Builder {
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier();
		}
	}
}
