// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.neoforged.bus.api.*;

public abstract class ChunkEvent extends Event {
	public static class Load extends ChunkEvent {
		final ChunkAccess chunk;
		final Level level;

		public Load(ChunkAccess chunk, Level level) { this.chunk = chunk; this.level = level; }
		public ChunkAccess getChunk() { return chunk; }
		public Level getLevel() { return level; }
	}
}
