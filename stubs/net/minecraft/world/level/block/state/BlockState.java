// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block block, Map<EnumProperty<?>, Enum<?>> values) {
	/**
	 * Reads only Name and ignores any Properties object, so each decoded state is the default one,
	 * unlike Minecraft.
	 */
	public static final Codec<BlockState> CODEC = j -> parse(j.getAsJsonObject().get("Name").getAsString());

	public static BlockState parse(String text) {
		String[] p = text.split("[\\[\\]=,]");
		BlockState state = Objects.requireNonNull(BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(p[0])), "Unknown block " + p[0]).defaultBlockState();
		// Property names the block lacks are skipped silently, where Minecraft's parser reports an
		// error.
		for (int i = 1; i + 1 < p.length; i += 2)
			for (EnumProperty<?> property : state.values.keySet()) if (property.name().equals(p[i])) state = state.with(property, p[i + 1]);
		return state;
	}

	<T extends Enum<T>> BlockState with(EnumProperty<T> p, String value) { return setValue(p, Enum.valueOf(p.type(), value.toUpperCase(Locale.ROOT))); }

	public Block getBlock() { return block; }
	public boolean is(Block b) { return block == b; }
	/**
	 * Matches on the tag's location alone and ignores its registry.
	 */
	public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.tags.getOrDefault(tag.location(), Set.of()).contains(block); }
	public boolean isAir() { return block == Blocks.AIR; }
	public boolean isSolid() { return block.properties.occludes; }
	public <T extends Enum<T>> T getValue(EnumProperty<T> p) { return p.type().cast(values.get(p)); }

	public <T extends Enum<T>> BlockState setValue(EnumProperty<T> p, T value) {
		Map<EnumProperty<?>, Enum<?>> changed = new LinkedHashMap<>(values);
		changed.put(p, value);
		return new BlockState(block, changed);
	}

	public BlockState rotate(Rotation rotation) { return block.rotate(this, rotation); }
	public BlockState mirror(Mirror mirror) { return block.mirror(this, mirror); }
	public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.getShape(this, level, pos, null); }

	public String toString() {
		return BuiltInRegistries.BLOCK.getKey(block) + (values.isEmpty() ? "" : values.entrySet().stream()
				.map(e -> e.getKey().name() + "=" + e.getValue().name().toLowerCase(Locale.ROOT)).collect(Collectors.joining(",", "[", "]")));
	}
}
