package no.pritanix.delightofbenjamin.worldgen;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

import no.pritanix.delightofbenjamin.Config;
import no.pritanix.delightofbenjamin.DelightOfBenjamin;
import no.pritanix.delightofbenjamin.ModContent;

/**
 * Places gem clusters in loaded overworld chunks that were generated without them.
 */
public final class Retrogen {

	private Retrogen() {}

	// Chunk positions waiting for retrogen, packed as longs.
	private static final Set<Long> PENDING = ConcurrentHashMap.newKeySet();

	// Most chunks handled in one tick.
	private static final int PER_TICK = 32;

	// Mixed into the per-chunk seed.
	private static final long SALT = 0x6A3E_B11E_5A1DL;

	public static void onChunkLoad(ChunkEvent.Load event) {
		if (!(event.getLevel() instanceof ServerLevel level) || !level.dimension().equals(Level.OVERWORLD)
				|| !(event.getChunk() instanceof LevelChunk chunk))
			return;
		if (chunk.getData(ModContent.GEMS_PLACED) || !Config.RETROGEN.getAsBoolean())
			return;
		// It is a set, so a chunk loaded repeatedly is queued once.
		PENDING.add(chunk.getPos().toLong());
	}

	public static void onLevelTick(LevelTickEvent.Post event) {
		if (PENDING.isEmpty() || !(event.getLevel() instanceof ServerLevel level) || !level.dimension().equals(Level.OVERWORLD))
			return;
		// Turning retrogen off drops the queue.
		if (!Config.RETROGEN.getAsBoolean()) {
			PENDING.clear();
			return;
		}
		GemClusterConfig config = GemClusterFeature.configFor(level);
		// Without the config entry the queue is kept and retried on later ticks.
		if (config == null)
			return;

		int done = 0;
		var it = PENDING.iterator();
		// Only chunks actually processed count toward PER_TICK. Dropped or waiting entries don't,
		// so one tick may walk the whole queue.
		while (it.hasNext() && done < PER_TICK) {
			ChunkPos pos = new ChunkPos(it.next());
			// Unloaded chunks leave the queue; loaded ones wait until all four
			// neighbours are loaded too.
			if (!level.hasChunk(pos.x, pos.z)) {
				it.remove();
				continue;
			}
			// Validity checks read the neighbours of edge blocks, which lie in the adjacent
			// chunks.
			if (!level.hasChunk(pos.x + 1, pos.z) || !level.hasChunk(pos.x - 1, pos.z)
					|| !level.hasChunk(pos.x, pos.z + 1) || !level.hasChunk(pos.x, pos.z - 1))
				continue;
			// Removed before placing, so each queued entry is processed at most once.
			it.remove();
			LevelChunk chunk = level.getChunk(pos.x, pos.z);
			// Already handled.
			if (chunk.getData(ModContent.GEMS_PLACED))
				continue;
			// Seeded from the world seed and the chunk position, so the result is repeatable.
			RandomSource random = RandomSource.create(level.getSeed() ^ pos.toLong() * 0x9E3779B97F4A7C15L ^ SALT);
			int placed = GemClusterFeature.placeInChunk(level, config, random, pos.getMinBlockX(), pos.getMinBlockZ());
			// Set after placement so a later reload doesn't queue the chunk again.
			chunk.setData(ModContent.GEMS_PLACED, true);
			DelightOfBenjamin.LOGGER.debug("Retrogen {}: {} klynger", pos, placed);
			done++;
		}
	}
}
