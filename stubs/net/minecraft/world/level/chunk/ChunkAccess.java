// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.attachment.*;

public class ChunkAccess {
	final ChunkPos pos;
	final int minSection;
	final LevelChunkSection[] sections;
	final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public ChunkAccess(ChunkPos pos, int minY, int height) {
		this.pos = pos;
		minSection = minY >> 4;
		sections = new LevelChunkSection[height >> 4];
		for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection();
	}

	public ChunkPos getPos() { return pos; }
	public LevelChunkSection[] getSections() { return sections; }
	public int getSectionYFromSectionIndex(int index) { return minSection + index; }
	LevelChunkSection section(BlockPos p) { return sections[(p.getY() >> 4) - minSection]; }
	/**
	 * A y outside the sections indexes past the array and throws, where Minecraft's LevelChunk
	 * gives air.
	 */
	public BlockState getBlockState(BlockPos p) { return section(p).getBlockState(p.getX() & 15, p.getY() & 15, p.getZ() & 15); }
	/**
	 * Returns nothing, while Minecraft's version returns the replaced state.
	 */
	public void setBlockState(BlockPos p, BlockState state) { section(p).setBlockState(p.getX() & 15, p.getY() & 15, p.getZ() & 15, state); }
	public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get()); }
	public <T> T setData(Supplier<AttachmentType<T>> type, T value) { return (T) attachments.put(type.get(), value); }
}
