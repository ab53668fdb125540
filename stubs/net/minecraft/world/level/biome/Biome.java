// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Biome {
	static final Registry<Biome> REGISTRY = Registry.of(Registries.BIOME);
	public static final Codec<HolderSet<Biome>> LIST_CODEC = j -> new HolderSet<>(REGISTRY.read(j));
	public static final Holder<Biome> PLAINS = register("plains"), DESERT = register("desert"), NETHER_WASTES = register("nether_wastes");

	static {
		// Only these two biomes, far fewer than Minecraft's overworld tag.
		REGISTRY.tags.put(ResourceLocation.parse("is_overworld"), Set.of(PLAINS.value(), DESERT.value()));
	}

	static Holder<Biome> register(String id) { return new Holder<>(REGISTRY.register(ResourceLocation.parse(id), new Biome())); }
}
