/*
 * Holds the gem-cluster feature's settings and the codec that reads them: a positive one-in rate,
 * a host block tag, a default block provider and a list of biome overrides. providerFor chooses
 * the block provider for a biome by scanning the overrides in list order and falling back to the
 * default.
 */
package no.pritanix.delightofbenjamin.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record GemClusterConfig(
        int oneIn,
        TagKey<Block> host,
        BlockStateProvider toPlace,
        // Overrides in order: first match wins.
        List<BiomeOverride> biomeOverrides) implements FeatureConfiguration {

	public record BiomeOverride(HolderSet<Biome> biomes, BlockStateProvider toPlace) {
		/**
		 * Both fields are required, so an override with no biomes or no to_place entry fails to
		 * decode.
		 */
		public static final Codec<BiomeOverride> CODEC = RecordCodecBuilder.create(i -> i.group(
				Biome.LIST_CODEC.fieldOf("biomes").forGetter(BiomeOverride::biomes),
				BlockStateProvider.CODEC.fieldOf("to_place").forGetter(BiomeOverride::toPlace)
		).apply(i, BiomeOverride::new));
	}

	/**
	 * one_in must decode as a positive int, so later divisions by it never see zero.
	 * biome_overrides may be left out and then becomes an empty list.
	 */
	public static final Codec<GemClusterConfig> CODEC = RecordCodecBuilder.create(i -> i.group(
			ExtraCodecs.POSITIVE_INT.fieldOf("one_in").forGetter(GemClusterConfig::oneIn),
			TagKey.hashedCodec(Registries.BLOCK).fieldOf("host").forGetter(GemClusterConfig::host),
			BlockStateProvider.CODEC.fieldOf("to_place").forGetter(GemClusterConfig::toPlace),
			BiomeOverride.CODEC.listOf().optionalFieldOf("biome_overrides", List.of()).forGetter(GemClusterConfig::biomeOverrides)
	).apply(i, GemClusterConfig::new));

	/** The fill for this biome: an override if any lists it, otherwise the default. */
	public BlockStateProvider providerFor(Holder<Biome> biome) {
		for (BiomeOverride override : biomeOverrides) {
			if (override.biomes().contains(biome))
				return override.toPlace();
		}
		// With no override listing the biome, which includes an empty override list, the default
		// provider applies.
		return toPlace;
	}
}
