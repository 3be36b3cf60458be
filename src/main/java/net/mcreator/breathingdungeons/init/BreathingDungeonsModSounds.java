/*
 * Registers four sound events in the breathing_dungeons namespace, one named collapse and three
 * for the ghost miner. For each, the registration name and the path of the ResourceLocation handed
 * to the factory are the same string, and they have to change together so the handle's id and the
 * event's own location agree.
 */
package net.mcreator.breathingdungeons.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BreathingDungeonsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"breathing_dungeons");
	public static final RegistryObject<SoundEvent> COLLAPSE = REGISTRY.register("collapse",
			() -> SoundEvent.m_262824_(new ResourceLocation("breathing_dungeons", "collapse")));
	public static final RegistryObject<SoundEvent> GHOST_MINER_MINE = REGISTRY.register("ghost_miner_mine",
			() -> SoundEvent.m_262824_(new ResourceLocation("breathing_dungeons", "ghost_miner_mine")));
	public static final RegistryObject<SoundEvent> GHOST_MINER_DEATH = REGISTRY.register("ghost_miner_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("breathing_dungeons", "ghost_miner_death")));
	public static final RegistryObject<SoundEvent> GHOST_MINER = REGISTRY.register("ghost_miner",
			() -> SoundEvent.m_262824_(new ResourceLocation("breathing_dungeons", "ghost_miner")));
}
