/*
 * Registers one block item for each block in BreathingDungeonsModBlocks, fifteen in all, plus a
 * spawn egg for the ghost miner, all in the breathing_dungeons item register. The block helper
 * ties each item to its block by name and defers reading the block until item registration.
 */
package net.mcreator.breathingdungeons.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BreathingDungeonsModItems {
	/**
	 * REGISTRY has to stay declared first, because the fields below call block() during static
	 * initialization and would find the register still null if this field came later.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"breathing_dungeons");
	public static final RegistryObject<Item> FALLINGCOBBLESTONE = block(BreathingDungeonsModBlocks.FALLINGCOBBLESTONE);
	public static final RegistryObject<Item> EMPTYCOALORE = block(BreathingDungeonsModBlocks.EMPTYCOALORE);
	public static final RegistryObject<Item> EMPTYCOPPERORE = block(BreathingDungeonsModBlocks.EMPTYCOPPERORE);
	public static final RegistryObject<Item> EMPTYIRONORE = block(BreathingDungeonsModBlocks.EMPTYIRONORE);
	public static final RegistryObject<Item> EMPTYGOLDORE = block(BreathingDungeonsModBlocks.EMPTYGOLDORE);
	public static final RegistryObject<Item> EMPTYREDSTONEORE = block(BreathingDungeonsModBlocks.EMPTYREDSTONEORE);
	public static final RegistryObject<Item> EMPTYLAPISORE = block(BreathingDungeonsModBlocks.EMPTYLAPISORE);
	public static final RegistryObject<Item> EMPTYDIAMONDORE = block(BreathingDungeonsModBlocks.EMPTYDIAMONDORE);
	public static final RegistryObject<Item> EMPTYDEEPSLATECOALORE = block(BreathingDungeonsModBlocks.EMPTYDEEPSLATECOALORE);
	public static final RegistryObject<Item> EMPTYDEEPSLATECOPPERORE = block(BreathingDungeonsModBlocks.EMPTYDEEPSLATECOPPERORE);
	public static final RegistryObject<Item> EMPTYDEEPSLATEIRONORE = block(BreathingDungeonsModBlocks.EMPTYDEEPSLATEIRONORE);
	public static final RegistryObject<Item> EMPTYDEEPSLATEGOLDORE = block(BreathingDungeonsModBlocks.EMPTYDEEPSLATEGOLDORE);
	public static final RegistryObject<Item> EMPTYDEEPSLATEREDSTONEORE = block(BreathingDungeonsModBlocks.EMPTYDEEPSLATEREDSTONEORE);
	public static final RegistryObject<Item> EMPTYDEEPSLATELAPISORE = block(BreathingDungeonsModBlocks.EMPTYDEEPSLATELAPISORE);
	public static final RegistryObject<Item> EMPTYDEEPSLATEDIAMONDORE = block(BreathingDungeonsModBlocks.EMPTYDEEPSLATEDIAMONDORE);
	/**
	 * The entity type is passed as its registry handle rather than resolved, so the egg can be
	 * created without looking the type up; the two ints are the egg's colours, passed as they are.
	 */
	public static final RegistryObject<Item> GHOSTMINER_SPAWN_EGG = REGISTRY.register("ghostminer_spawn_egg",
			() -> new ForgeSpawnEggItem(BreathingDungeonsModEntities.GHOSTMINER, -13408768, -103, new Item.Properties()));

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item's name is taken from the block's registry id, so each block item carries its
		// block's name, and block.get() runs only inside the supplier, after blocks have been
		// registered.
		return REGISTRY.register(block.getId().m_135815_(),
				() -> new BlockItem(block.get(), new Item.Properties()));
	}
}
