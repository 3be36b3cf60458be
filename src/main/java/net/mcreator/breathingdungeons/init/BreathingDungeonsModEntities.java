/*
 * Registers the ghost miner entity type under the breathing_dungeons namespace. On the mod event
 * bus, it then gives that type its attribute set.
 */
package net.mcreator.breathingdungeons.init;

import net.mcreator.breathingdungeons.entity.GhostminerEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BreathingDungeonsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"breathing_dungeons");
	/**
	 * A monster-category type, 0.6 wide and 1.8 high, made through GhostminerEntity's constructor.
	 */
	public static final RegistryObject<EntityType<GhostminerEntity>> GHOSTMINER = REGISTRY.register("ghostminer",
			() -> EntityType.Builder.<GhostminerEntity>m_20704_(GhostminerEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("ghostminer"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Reads the type through GHOSTMINER.get(), so REGISTRY must already have been registered
		// on the mod bus when this event fires.
		event.put(GHOSTMINER.get(), GhostminerEntity.createAttributes().m_22265_());
	}
}
