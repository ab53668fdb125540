// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public interface BlockStateProvider {
	/**
	 * Accepts only a weighted entries list and ignores any type field, unlike Minecraft's codec,
	 * which dispatches on provider type.
	 */
	Codec<BlockStateProvider> CODEC = j -> {
		List<BlockState> states = new ArrayList<>();
		for (var e : j.getAsJsonObject().getAsJsonArray("entries")) {
			JsonObject entry = e.getAsJsonObject();
			for (int w = entry.get("weight").getAsInt(); w > 0; w--) states.add(BlockState.CODEC.decode(entry.get("data")));
		}
		return (random, pos) -> states.get(random.nextInt(states.size()));
	};

	BlockState getState(RandomSource random, BlockPos pos);
}
