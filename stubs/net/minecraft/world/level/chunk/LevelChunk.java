// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;

public class LevelChunk extends ChunkAccess {
	public LevelChunk(ChunkPos pos, int minY, int height) { super(pos, minY, height); }
}
