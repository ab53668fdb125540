// Stand-in for Minecraft.
package net.minecraft.tags;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	public static <T> Codec<TagKey<T>> hashedCodec(ResourceKey<? extends Registry<T>> registry) {
		// Drops the first character without checking for '#', unlike Minecraft, which rejects such
		// tags.
		return j -> new TagKey<>(registry, ResourceLocation.parse(j.getAsString().substring(1)));
	}
}
