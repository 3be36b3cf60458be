// Stand-in for net.minecraft.world.entity.Entity: position, rotation, level, and the capabilities attached when it is made.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private final Level level;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	/** getEyeHeight: 0.85 of the type's height, a player's 1.62. */
	public float m_20192_() {
		return type == null ? 1.62f : type.height * 0.85f;
	}

	/** lookAt: turns yRot and xRot from the anchor toward the target. */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.m_7096_() - x;
		double dy = target.m_7098_() - (anchor == EntityAnchorArgument.Anchor.EYES ? y + m_20192_() : y);
		double dz = target.m_7094_() - z;
		// Head rotation and the previous-tick rotations stay unchanged here, whereas Minecraft's
		// lookAt sets them too.
		xRot = wrapDegrees(-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		yRot = wrapDegrees(Math.toDegrees(Math.atan2(dz, dx)) - 90);
	}

	private static float wrapDegrees(double degrees) {
		double wrapped = degrees % 360;
		return (float) (wrapped >= 180 ? wrapped - 360 : wrapped < -180 ? wrapped + 360 : wrapped);
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	/** baseTick */
	public void m_6075_() {
	}

	/** tick */
	public void m_8119_() {
		// Base tick is empty here, so ticking does nothing, unlike Minecraft, where it updates
		// fire, air and portal state.
		m_6075_();
	}

	public int m_8088_() {
		return 0;
	}

	/** createCommandSourceStack */
	public CommandSourceStack m_20203_() {
		// A level that is not a ServerLevel throws ClassCastException here, where Minecraft passes
		// no level instead.
		return new CommandSourceStack(this, (ServerLevel) level, m_8088_());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (cap.isRegistered())
			for (ICapabilityProvider provider : capabilities.values()) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}
}
