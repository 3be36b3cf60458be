/*
 * Draws the ghost miner with the humanoid model baked from the ModelLayers.f_171162_ layer and a
 * shadow of radius 0.5.
 */
package net.mcreator.breathingdungeons.client.renderer;

import net.mcreator.breathingdungeons.entity.GhostminerEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GhostminerRenderer extends MobRenderer<GhostminerEntity, HumanoidModel<GhostminerEntity>> {
	public GhostminerRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GhostminerEntity entity) {
		// Every miner gets the same fixed texture. GhostMinerTest checks that this file exists
		// under assets on the class path.
		return new ResourceLocation("breathing_dungeons:textures/entities/ghostminer.png");
	}
}
