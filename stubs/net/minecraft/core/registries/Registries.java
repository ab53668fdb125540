// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;

public class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.of("block");
	public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.of("item");
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = ResourceKey.of("creative_mode_tab");
	public static final ResourceKey<Registry<Feature<?>>> FEATURE = ResourceKey.of("worldgen/feature");
	public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> CONFIGURED_FEATURE = ResourceKey.of("worldgen/configured_feature");
	public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> PLACED_FEATURE = ResourceKey.of("worldgen/placed_feature");
	public static final ResourceKey<Registry<Biome>> BIOME = ResourceKey.of("worldgen/biome");
}
