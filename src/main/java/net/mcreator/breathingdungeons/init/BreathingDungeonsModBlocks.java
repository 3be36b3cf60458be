/*
 * Collects the mod's block registrations in one deferred register under the breathing_dungeons
 * namespace: a falling cobblestone block plus seven empty ore variants and their seven deepslate
 * counterparts. Each field holds a handle that resolves to its block only once the registry has
 * been filled, so no block is constructed when this class loads.
 */
package net.mcreator.breathingdungeons.init;

import net.mcreator.breathingdungeons.block.EmptycoaloreBlock;
import net.mcreator.breathingdungeons.block.EmptycopperoreBlock;
import net.mcreator.breathingdungeons.block.EmptydeepslatecoaloreBlock;
import net.mcreator.breathingdungeons.block.EmptydeepslatecopperoreBlock;
import net.mcreator.breathingdungeons.block.EmptydeepslatediamondoreBlock;
import net.mcreator.breathingdungeons.block.EmptydeepslategoldoreBlock;
import net.mcreator.breathingdungeons.block.EmptydeepslateironoreBlock;
import net.mcreator.breathingdungeons.block.EmptydeepslatelapisoreBlock;
import net.mcreator.breathingdungeons.block.EmptydeepslateredstoneoreBlock;
import net.mcreator.breathingdungeons.block.EmptydiamondoreBlock;
import net.mcreator.breathingdungeons.block.EmptygoldoreBlock;
import net.mcreator.breathingdungeons.block.EmptyironoreBlock;
import net.mcreator.breathingdungeons.block.EmptylapisoreBlock;
import net.mcreator.breathingdungeons.block.EmptyredstoneoreBlock;
import net.mcreator.breathingdungeons.block.FallingcobblestoneBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BreathingDungeonsModBlocks {
	/**
	 * Every entry below is added to this register, and it has to be registered on the event bus
	 * before any of them exist; the item register uses the same namespace string, so block and
	 * item ids line up.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"breathing_dungeons");
	/**
	 * The supplier defers construction until registration time, and calling get() on the handle
	 * before then fails because it is not yet bound; the item and tab code call get() only inside
	 * suppliers or events for that reason.
	 */
	public static final RegistryObject<Block> FALLINGCOBBLESTONE = REGISTRY.register("fallingcobblestone",
			() -> new FallingcobblestoneBlock());
	/**
	 * This id string also becomes the item's name, because the item register reuses each block's
	 * registry name, so renaming a block here renames its block item too.
	 */
	public static final RegistryObject<Block> EMPTYCOALORE = REGISTRY.register("emptycoalore",
			() -> new EmptycoaloreBlock());
	public static final RegistryObject<Block> EMPTYCOPPERORE = REGISTRY.register("emptycopperore",
			() -> new EmptycopperoreBlock());
	public static final RegistryObject<Block> EMPTYIRONORE = REGISTRY.register("emptyironore",
			() -> new EmptyironoreBlock());
	public static final RegistryObject<Block> EMPTYGOLDORE = REGISTRY.register("emptygoldore",
			() -> new EmptygoldoreBlock());
	public static final RegistryObject<Block> EMPTYREDSTONEORE = REGISTRY.register("emptyredstoneore",
			() -> new EmptyredstoneoreBlock());
	public static final RegistryObject<Block> EMPTYLAPISORE = REGISTRY.register("emptylapisore",
			() -> new EmptylapisoreBlock());
	public static final RegistryObject<Block> EMPTYDIAMONDORE = REGISTRY.register("emptydiamondore",
			() -> new EmptydiamondoreBlock());
	/**
	 * The deepslate variants follow the same pattern; each id has to stay unique within the
	 * namespace, since two registrations under one name clash.
	 */
	public static final RegistryObject<Block> EMPTYDEEPSLATECOALORE = REGISTRY.register("emptydeepslatecoalore",
			() -> new EmptydeepslatecoaloreBlock());
	public static final RegistryObject<Block> EMPTYDEEPSLATECOPPERORE = REGISTRY.register("emptydeepslatecopperore",
			() -> new EmptydeepslatecopperoreBlock());
	public static final RegistryObject<Block> EMPTYDEEPSLATEIRONORE = REGISTRY.register("emptydeepslateironore",
			() -> new EmptydeepslateironoreBlock());
	public static final RegistryObject<Block> EMPTYDEEPSLATEGOLDORE = REGISTRY.register("emptydeepslategoldore",
			() -> new EmptydeepslategoldoreBlock());
	public static final RegistryObject<Block> EMPTYDEEPSLATEREDSTONEORE = REGISTRY.register("emptydeepslateredstoneore",
			() -> new EmptydeepslateredstoneoreBlock());
	public static final RegistryObject<Block> EMPTYDEEPSLATELAPISORE = REGISTRY.register("emptydeepslatelapisore",
			() -> new EmptydeepslatelapisoreBlock());
	public static final RegistryObject<Block> EMPTYDEEPSLATEDIAMONDORE = REGISTRY.register("emptydeepslatediamondore",
			() -> new EmptydeepslatediamondoreBlock());
}
