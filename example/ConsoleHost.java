// The host's part, run from a console: starts the stand-in server with the mod loaded as Forge loads it for the client,
// with one operator player, then runs the lines read from standard input and prints what the host recorded.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ConsoleHost {
	public static void main(String[] args) throws Exception {
		// Loads the mod first, so the registries, creative tab contents and renderer providers
		// read below are already filled.
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer(new HashMap<>());
		ServerLevel level = server.m_129880_(Level.f_46428_);
		ServerPlayer player = new ServerPlayer(level, 4);
		// Stands the player at the middle of block 0, 0 at height 64. The player is then added to
		// the level so slash commands and break events have a player.
		player.m_6021_(0.5, 64, 0.5);
		level.m_7967_(player);
		ModLoader.TAB_CONTENTS.forEach((tab, items) -> System.out.println("creative tab " + tab.m_135782_() + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
		// For each renderer provider, builds a renderer and asks it for the texture of a new
		// entity of that type.
		EntityRenderers.PROVIDERS.forEach((type, provider) -> System.out.println("renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ", texture " + texture(provider, type, level)));
		System.out.println("ready: /<command>, console <command>, fill x1 y1 z1 x2 y2 z2 <block>, tp x y z, break x y z, summon x y z, tick n");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// Splits on runs of spaces after trimming. A blank line gives one empty word and falls
			// into the empty case.
			String[] word = line.trim().split(" +");
			// Snapshots the blocks and the message and sound counts, so only what this line
			// changed or added is printed afterwards.
			Map<BlockPos, BlockState> before = new HashMap<>(level.blocks);
			int messages = player.messages.size();
			int sounds = level.sounds.size();
			try {
				switch (word[0]) {
					case "" -> {
					}
					// Drops the seven letters of "console" and runs the rest, without a slash, as
					// the source from m_129893_.
					case "console" -> server.m_129892_().m_230957_(server.m_129893_(), line.trim().substring(7).trim());
					// Words 1 to 3 and 4 to 6 are the two corners, and word 7 is the block's
					// registry id.
					case "fill" -> fill(level, pos(word, 1), pos(word, 4), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(word[7])));
					case "tp" -> player.m_6021_(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
					case "break" -> {
						BlockPos pos = pos(word, 1);
						// Posts the break event first and sets air only when no handler cancelled
						// it. The collapse procedure therefore sees the block before it is
						// removed.
						if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player)))
							level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
					}
					// The spawn egg reason runs GhostminerEntity.m_6518_ and its spawn procedure,
					// as an egg does.
					case "summon" -> ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("breathing_dungeons:ghostminer_spawn_egg"))).m_43228_(null).m_262496_(level, pos(word, 1), MobSpawnType.SPAWN_EGG);
					case "tick" -> {
						for (int i = Integer.parseInt(word[1]); i > 0; i--)
							server.tick();
					}
					default -> {
						if (word[0].startsWith("/"))
							server.m_129892_().m_230957_(player.m_20203_(), line.trim());
						else
							System.out.println("unknown line: " + line);
					}
				}
			} catch (RuntimeException e) {
				// A bad number or a short line, such as a missing coordinate, throws here. The
				// error is printed and the next line is read.
				System.out.println("error: " + e);
			}
			player.messages.subList(messages, player.messages.size()).forEach(m -> System.out.println("message: " + m));
			level.sounds.subList(sounds, level.sounds.size()).forEach(s -> System.out.println("sound " + s.id() + " at " + s.x() + " " + s.y() + " " + s.z() + ", volume " + s.volume()));
			// Orders positions by y, then x, then z, so changes print layer by layer from the
			// bottom.
			Set<BlockPos> changed = new TreeSet<>(Comparator.comparingInt(BlockPos::m_123342_).thenComparingInt(BlockPos::m_123341_).thenComparingInt(BlockPos::m_123343_));
			before.keySet().forEach(changed::add);
			changed.addAll(level.blocks.keySet());
			// Objects.equals also counts a position found on only one side as changed.
			changed.removeIf(p -> Objects.equals(before.get(p), level.blocks.get(p)));
			if (!changed.isEmpty())
				System.out.println(changed.size() + " blocks changed");
			changed.forEach(p -> System.out.println("  " + p + " " + ForgeRegistries.BLOCKS.getKey(level.m_8055_(p).m_60734_())));
		}
	}

	private static BlockPos pos(String[] word, int from) {
		return BlockPos.m_274561_(Double.parseDouble(word[from]), Double.parseDouble(word[from + 1]), Double.parseDouble(word[from + 2]));
	}

	/** As the game's own /fill: every block in the box, at most 32768. */
	private static void fill(Level level, BlockPos a, BlockPos b, Block block) {
		Objects.requireNonNull(block, "unknown block");
		// Edges are inclusive and multiplied as long. Corners 0 0 0 and 31 31 31 give 32768 and
		// are filled; 31 31 32 gives 33792 and is refused.
		long count = (long) (Math.abs(a.m_123341_() - b.m_123341_()) + 1) * (Math.abs(a.m_123342_() - b.m_123342_()) + 1) * (Math.abs(a.m_123343_() - b.m_123343_()) + 1);
		if (count > 32768) {
			System.out.println("Too many blocks in the specified area (maximum 32768, specified " + count + ")");
			return;
		}
		// Walks from the lower to the higher coordinate on each axis, so the corners can come in
		// any order.
		for (int x = Math.min(a.m_123341_(), b.m_123341_()); x <= Math.max(a.m_123341_(), b.m_123341_()); x++)
			for (int y = Math.min(a.m_123342_(), b.m_123342_()); y <= Math.max(a.m_123342_(), b.m_123342_()); y++)
				for (int z = Math.min(a.m_123343_(), b.m_123343_()); z <= Math.max(a.m_123343_(), b.m_123343_()); z++)
					level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	/**
	 * The unchecked cast matches the entity made by m_20615_ to the provider's type parameter.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> ResourceLocation texture(EntityRendererProvider<T> provider, EntityType<?> type, Level level) {
		return provider.m_174009_(new EntityRendererProvider.Context()).m_5478_((T) type.m_20615_(level));
	}
}
