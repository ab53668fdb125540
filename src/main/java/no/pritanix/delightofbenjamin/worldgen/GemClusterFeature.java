package no.pritanix.delightofbenjamin.worldgen;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import no.pritanix.delightofbenjamin.DelightOfBenjamin;
import no.pritanix.delightofbenjamin.GemBlock;
import no.pritanix.delightofbenjamin.ModContent;

public class GemClusterFeature extends Feature<GemClusterConfig> {

	public GemClusterFeature(Codec<GemClusterConfig> codec) {
		super(codec);
	}

	/**
	 * Overworld only. Marks the chunk as handled, then places clusters in the
	 * chunk that contains the origin.
	 */
	@Override
	public boolean place(FeaturePlaceContext<GemClusterConfig> context) {
		WorldGenLevel level = context.level();
		if (!level.getLevel().dimension().equals(Level.OVERWORLD))
			return false;
		// The flag is set before placing, so retrogen skips this chunk even when no cluster fits.
		// Other dimensions return above without setting it.
		level.getChunk(context.origin()).setData(ModContent.GEMS_PLACED, true);
		// & ~15 rounds down to the chunk's minimum corner, also for negatives: x 37 gives 32, x -5
		// gives -16.
		return placeInChunk(level, context.config(), context.random(),
				context.origin().getX() & ~15, context.origin().getZ() & ~15) > 0;
	}

	/** Shared by the feature and by retrogen. Returns the number of clusters placed. */
	public static int placeInChunk(WorldGenLevel level, GemClusterConfig config, RandomSource random, int x0, int z0) {
		List<BlockPos> valid = new ArrayList<>();
		for (BlockPos pos : draw(random, config.oneIn(), x0, z0, level.getMinY(), level.getHeight())) {
			if (isValid(level, pos, config.host()))
				valid.add(pos);
		}
		// Every position is checked before any gem goes in, so validity is judged on the world as
		// it was before placement.
		for (BlockPos pos : valid) {
			BlockState gem = config.providerFor(level.getBiome(pos)).getState(random, pos);
			// Flag 2 sends the change to clients without updating neighbours.
			level.setBlock(pos, gem, Block.UPDATE_CLIENTS);
		}
		return valid.size();
	}

	/** From the registry, so the filter describes the world the player actually has. */
	public static GemClusterConfig configFor(ServerLevel level) {
		ConfiguredFeature<?, ?> feature = level.registryAccess()
				.lookupOrThrow(Registries.CONFIGURED_FEATURE)
				.getValue(ResourceLocation.fromNamespaceAndPath(DelightOfBenjamin.MODID, "gem_cluster"));
		// Gives null when the entry is absent or holds another config type, and every caller
		// checks for that.
		return feature != null && feature.config() instanceof GemClusterConfig config ? config : null;
	}

	/**
	 * The positions picked in the chunk, in order. The gap to the next pick is
	 * geometric with success probability 1/oneIn, so every block is picked
	 * independently with that chance.
	 */
	static List<BlockPos> draw(RandomSource random, int oneIn, int x0, int z0, int minY, int height) {
		List<BlockPos> picks = new ArrayList<>();
		// One index per block in the chunk. A height of 384 gives 98,304.
		long total = 256L * height;
		// Inverse-transform sampling of the gap; 1 - u keeps the logarithm finite.
		double logMiss = Math.log1p(-1.0 / oneIn);
		// Counting from -1 makes the first pick a gap like all the others. With oneIn 100, logMiss
		// is about -0.01005, and u = 0.5 gives ln 0.5 / logMiss ≈ 69, so the next index is 69
		// further on. With oneIn 1, logMiss is -infinity, every gap is 0, and every block is
		// picked.
		for (long i = -1 + 1 + (long) Math.floor(Math.log(1.0 - random.nextDouble()) / logMiss);
			 i < total;
			 i += 1 + (long) Math.floor(Math.log(1.0 - random.nextDouble()) / logMiss)) {
			// Index layout: i = 300 gives y offset 300 / 256 = 1 and column 44, so x offset 12 and
			// z offset 2.
			int column = (int) (i % 256);
			picks.add(new BlockPos(
					x0 + (column & 15),
					minY + (int) (i / 256),
					z0 + (column >> 4)));
		}
		return picks;
	}

	/**
	 * A host block whose six neighbours are all solid or gems.
	 */
	public static boolean isValid(BlockGetter level, BlockPos pos, TagKey<Block> host) {
		if (!level.getBlockState(pos).is(host))
			return false;
		for (Direction direction : Direction.values()) {
			BlockState neighbour = level.getBlockState(pos.relative(direction));
			// Gems count as neighbours, so clusters next to each other, or next to ones already
			// placed, still qualify.
			if (!neighbour.isSolid() && !(neighbour.getBlock() instanceof GemBlock))
				return false;
		}
		return true;
	}
}
