// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class LevelChunkSection {
	final BlockState[] states = new BlockState[4096];
	final Set<BlockState> palette = new HashSet<>();

	public boolean hasOnlyAir() { return palette.isEmpty(); }
	public boolean maybeHas(Predicate<BlockState> predicate) { return palette.stream().anyMatch(predicate) || predicate.test(Blocks.AIR.defaultBlockState()); }

	public BlockState getBlockState(int x, int y, int z) {
		BlockState state = states[y << 8 | z << 4 | x];
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	public void setBlockState(int x, int y, int z, BlockState state) {
		states[y << 8 | z << 4 | x] = state;
		// States are never removed, so hasOnlyAir stays false once blocks become air again, unlike
		// Minecraft's count.
		if (!state.isAir()) palette.add(state);
	}
}
