/*
 * On the client only, binds the ghost miner entity type to GhostminerRenderer when Forge asks for
 * entity renderers; the constructor reference lets Forge build each renderer from the context it
 * supplies.
 */
package net.mcreator.breathingdungeons.init;

import net.mcreator.breathingdungeons.client.renderer.GhostminerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BreathingDungeonsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BreathingDungeonsModEntities.GHOSTMINER.get(), GhostminerRenderer::new);
	}
}
