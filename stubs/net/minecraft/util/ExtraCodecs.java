// Stand-in for Minecraft.
package net.minecraft.util;

import com.mojang.serialization.*;

public class ExtraCodecs {
	public static final Codec<Integer> POSITIVE_INT = j -> {
		// Throws here, where Minecraft's codec returns an error result.
		if (j.getAsInt() < 1) throw new IllegalArgumentException("Value must be positive: " + j);
		return j.getAsInt();
	};
}
