/*
 * A pathfinding mob that hooks the mod's procedures into two points of its life: the end of its
 * spawn and each call of m_6075_. Its two sounds are looked up by id in the sound registry on
 * every call. animationprocedure holds the name of the current animation and starts as "empty".
 */
package net.mcreator.breathingdungeons.entity;

import net.mcreator.breathingdungeons.procedures.GhostminermineprocProcedure;
import net.mcreator.breathingdungeons.procedures.GhostminerspawnprocProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GhostminerEntity extends PathfinderMob {
	/**
	 * GhostMinerTest expects "mine" after a miner has mined, and "empty" for a miner that never
	 * did.
	 */
	public String animationprocedure = "empty";

	public GhostminerEntity(EntityType<GhostminerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("breathing_dungeons:ghost_miner_death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The superclass finishes the spawn first, and its group data is returned unchanged. The
		// spawn procedure gets only the final coordinates, so a spawn egg at block 2, 64, 3 passes
		// 2.5, 64.0, 3.5.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GhostminerspawnprocProcedure.execute(this.m_20185_(), this.m_20186_(), this.m_20189_());
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass step, with this entity's level, position and the entity
		// itself.
		GhostminermineprocProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	/**
	 * Base mob attributes with nothing added; BreathingDungeonsModEntities registers them for the
	 * ghost miner type.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
