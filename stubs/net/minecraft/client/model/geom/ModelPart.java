// Stand-in for net.minecraft.client.model.geom.ModelPart: a baked model layer, with nothing in it.
package net.minecraft.client.model.geom;

public class ModelPart {
}
