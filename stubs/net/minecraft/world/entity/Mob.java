// Stand-in for net.minecraft.world.entity.Mob: a living mob with a navigation; it needs its type's attributes to be made.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends Entity {
	private final PathNavigation navigation = new PathNavigation();

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		Objects.requireNonNull(DefaultAttributes.m_22297_(type), "no attributes for the entity type");
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	/** finalizeSpawn */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		// Minecraft also rolls handedness and follow range here; this only returns the data.
		return spawnData;
	}

	/** getAmbientSound */
	public SoundEvent m_7515_() {
		return null;
	}

	/** getDeathSound */
	public SoundEvent m_5592_() {
		// Null here, unlike Minecraft's generic death sound.
		return null;
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder();
	}
}
