/*
 * Holds the mod's state at three scopes: a static cooldown string, per-world settings saved with
 * the world, and coordinates attached to each player. MapVariables live in the data storage of the
 * level that m_129880_ gives for Level.f_46428_, so every level of a server reads and writes one
 * copy. Any accessor that is not a ServerLevelAccessor gets the single static clientSide instance
 * instead. PlayerVariables reach a player through a capability whose provider is attached to each
 * Player entity.
 */
package net.mcreator.breathingdungeons.network;

import net.mcreator.breathingdungeons.configuration.ConfigConfiguration;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BreathingDungeonsModVariables {
	/**
	 * GhostMinerTest's comment calls this the minute of the last ghost miner trigger, with ""
	 * meaning none. It is static, so one value is shared by every level.
	 */
	public static String ghost_miner_cooldown = "";

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "breathing_dungeons_mapvars";
		public double settings_collapse_probability = 0;
		public boolean settings_debug_mode = false;
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			// A key that is missing reads as 0 or false.
			data.settings_collapse_probability = tag.m_128459_("settings_collapse_probability");
			data.settings_debug_mode = tag.m_128471_("settings_debug_mode");
			return data;
		}

		/**
		 * A new world starts with the collapse chance from the common config and debug mode off.
		 * CommandTest expects 12.0 when the config holds 12.0.
		 */
		public static MapVariables create() {
			MapVariables data = new MapVariables();
			data.settings_collapse_probability = ConfigConfiguration.COLLAPSE_PROBABILITY.get();
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("settings_collapse_probability", settings_collapse_probability);
			nbt.m_128379_("settings_debug_mode", settings_debug_mode);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::create, DATA_NAME);
			return clientSide;
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability. Each attached provider makes its own
			// PlayerVariables lazily, on first use.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("breathing_dungeons", "player_variables"), new PlayerVariablesProvider());
		}

		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * CollapseprocProcedure writes the ceiling block above the breaking player into these
		 * three fields.
		 */
		public double main_x = 0;
		public double main_y = 0;
		public double main_z = 0;
	}
}
