// Stand-in for net.minecraft.server.level.ServerLevel: blocks, entities and saved data of one dimension.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		// Always adds and returns true; Minecraft skips duplicates and posts a join event.
		return entities.add(entity);
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
	}
}
