// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;

public interface WorldGenLevel extends BlockGetter {
	ServerLevel getLevel();
	ChunkAccess getChunk(BlockPos pos);
	int getMinY();
	int getHeight();
	Holder<Biome> getBiome(BlockPos pos);
	boolean setBlock(BlockPos pos, BlockState state, int flags);
}
