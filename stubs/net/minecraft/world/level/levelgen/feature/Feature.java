// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration> {
	final Codec<FC> codec;

	public Feature(Codec<FC> codec) { this.codec = codec; }
	public abstract boolean place(FeaturePlaceContext<FC> context);
	/**
	 * Minecraft's Feature has no such JSON-taking method.
	 */
	public ConfiguredFeature<FC, Feature<FC>> configured(JsonElement config) { return new ConfiguredFeature<>(this, codec.decode(config)); }
}
