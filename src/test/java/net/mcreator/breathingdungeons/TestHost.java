/*
 * Sets up a test world. The static load writes the common config file, loads the mod for the given
 * side, then hooks a log4j appender onto the root logger so that later log lines land in LOG. Each
 * instance starts its own MinecraftServer over a saved-data map, takes its overworld and adds one
 * player with the chosen permission level. run sends commands as that player, tick drives the
 * server and fill edits the world's blocks.
 */
package net.mcreator.breathingdungeons;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod through the stand-in host as Forge does, and starts a server with one player at 0.5 64 0.5. */
public class TestHost {
	/** Each log line of the mod, as "LEVEL message". */
	public static final List<String> LOG = new CopyOnWriteArrayList<>();
	/**
	 * Saved data tags that the server reads and writes; handing the same map to a new TestHost
	 * after a save reopens that world.
	 */
	public final Map<String, CompoundTag> saved;
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;

	public static void load(Dist dist, double collapseProbability, boolean debugMode) throws Exception {
		// The file is written first, so it already holds the given values when the mod loads.
		writeConfig(collapseProbability, debugMode);
		ModLoader.load(dist);
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				LOG.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// The appender is attached only after loading, so lines logged while the mod loads never
		// reach LOG; updateLoggers makes existing loggers pick it up.
		context.getConfiguration().getRootLogger().addAppender(appender, null, null);
		context.updateLoggers();
	}

	public static void writeConfig(double collapseProbability, boolean debugMode) throws Exception {
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config", "breathing_dungeons-common.toml"), "collapse_probability = " + collapseProbability + "\ndebug_mode = " + debugMode + "\n");
	}

	public TestHost(int permissionLevel) {
		this(new HashMap<>(), permissionLevel);
	}

	public TestHost(Map<String, CompoundTag> saved, int permissionLevel) {
		this.saved = saved;
		server = new MinecraftServer(saved);
		// The server hands back its level only for this key and gives null for any other.
		level = server.m_129880_(Level.f_46428_);
		player = new ServerPlayer(level, permissionLevel);
		player.m_6021_(0.5, 64, 0.5);
		level.m_7967_(player);
	}

	public int run(String command) {
		// Returns the command's result, or 0 when dispatch fails; the error is then sent to the
		// source.
		return server.m_129892_().m_230957_(player.m_20203_(), command);
	}

	public void fill(int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	public void tick(int ticks) {
		// Each server tick posts the START event, ticks the level's entities, then posts the END
		// event.
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}
