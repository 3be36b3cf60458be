/*
 * Adds the mod's blocks and spawn egg to three existing creative tabs as each tab's contents are
 * built, and declares a creative tab register for this namespace. The falling cobblestone goes to
 * one tab, the fourteen empty ores to a second and the spawn egg to a third, while any other tab
 * gets nothing from this handler.
 */
package net.mcreator.breathingdungeons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BreathingDungeonsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"breathing_dungeons");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The key is compared with ==, so a branch matches only when the event carries the very
		// key object held by the CreativeModeTabs constant.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(BreathingDungeonsModBlocks.FALLINGCOBBLESTONE.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// Each block is turned into its item through m_5456_ before being passed on, and
			// entries are accepted in the order of these calls.
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYCOALORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYCOPPERORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYIRONORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYGOLDORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYREDSTONEORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYLAPISORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDIAMONDORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDEEPSLATECOALORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDEEPSLATECOPPERORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDEEPSLATEIRONORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDEEPSLATEGOLDORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDEEPSLATEREDSTONEORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDEEPSLATELAPISORE.get().m_5456_());
			tabData.m_246326_(BreathingDungeonsModBlocks.EMPTYDEEPSLATEDIAMONDORE.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// get() resolves here because tab contents are built only after the item registry has
			// been filled.
			tabData.m_246326_(BreathingDungeonsModItems.GHOSTMINER_SPAWN_EGG.get());
		}
	}
}
