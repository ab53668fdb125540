// Stand-in for Minecraft.
package net.minecraft.world.level;

public class ChunkPos {
	public final int x, z;

	public ChunkPos(int x, int z) { this.x = x; this.z = z; }
	public ChunkPos(long packed) { this((int) packed, (int) (packed >> 32)); }
	public static long asLong(int x, int z) { return x & 0xFFFFFFFFL | (long) z << 32; }
	public long toLong() { return asLong(x, z); }
	public int getMinBlockX() { return x << 4; }
	public int getMinBlockZ() { return z << 4; }
}
