/*
 * Registers /delightofbenjamin survey, which shares its root literal with the locate command;
 * Brigadier merges the two into one node. run counts raw gem blocks and valid host positions in
 * the loaded chunks within a square radius. It then compares the cluster count with the expected
 * count candidates / oneIn and reports a 95 % margin.
 */
package no.pritanix.delightofbenjamin.worldgen;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import no.pritanix.delightofbenjamin.ModContent;

/**
 * Counts clusters and valid places in the loaded chunks around the source and
 * compares the count with what the rate predicts.
 */
public final class SurveyCommand {

	/** Take the rate from the config. */
	private static final int FROM_CONFIG = -1;

	private SurveyCommand() {}

	/**
	 * The radius defaults to 4 chunks and is limited to 0..16. one_in must be at least 1, so a
	 * typed value can never equal the -1 sentinel.
	 */
	public static void register(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("delightofbenjamin")
				.requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
				.then(Commands.literal("survey")
						.executes(ctx -> run(ctx, 4, FROM_CONFIG))
						.then(Commands.argument("radius", IntegerArgumentType.integer(0, 16))
								.executes(ctx -> run(ctx, IntegerArgumentType.getInteger(ctx, "radius"), FROM_CONFIG))
								.then(Commands.argument("one_in", IntegerArgumentType.integer(1))
										.executes(ctx -> run(ctx,
												IntegerArgumentType.getInteger(ctx, "radius"),
												IntegerArgumentType.getInteger(ctx, "one_in")))))));
	}

	private static int run(CommandContext<CommandSourceStack> ctx, int radius, int oneInArg) {
		CommandSourceStack source = ctx.getSource();
		ServerLevel level = source.getLevel();

		GemClusterConfig config = GemClusterFeature.configFor(level);
		if (config == null) {
			source.sendFailure(Component.literal("Fant ikke worldgen-oppsettet delightofbenjamin:gem_cluster"));
			return 0;
		}
		// Example: "survey 4 50" tests a rate of 1/50 whatever the configured one_in is.
		int oneIn = oneInArg == FROM_CONFIG ? config.oneIn() : oneInArg;
		TagKey<Block> host = config.host();

		BlockPos centre = BlockPos.containing(source.getPosition());
		int cx = centre.getX() >> 4;
		int cz = centre.getZ() >> 4;

		long hosts = 0, clusters = 0, chunks = 0;
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		// Scans a (2r+1)² square of chunks, so radius 4 gives 81. Unloaded chunks are neither
		// scanned nor counted.
		for (int x = cx - radius; x <= cx + radius; x++) {
			for (int z = cz - radius; z <= cz + radius; z++) {
				if (!level.hasChunk(x, z))
					continue;
				chunks++;
				// Every block of the column; existing clusters also count as valid places.
				for (int y = level.getMinY(); y < level.getMinY() + level.getHeight(); y++) {
					for (int i = 0; i < 256; i++) {
						// Same column layout as the feature's draw: the low four bits of i give x
						// and the high four give z.
						pos.set((x << 4) + (i & 15), y, (z << 4) + (i >> 4));
						// A raw block counts as a cluster and is not tested as a host, so each
						// placed cluster still counts once as a candidate place.
						if (ModContent.isRaw(level.getBlockState(pos).getBlock()))
							clusters++;
						else if (GemClusterFeature.isValid(level, pos, host))
							hosts++;
					}
				}
			}
		}

		long candidates = hosts + clusters;
		double expected = (double) candidates / oneIn;
		// Uses a normal approximation with standard deviation sqrt(expected). Example: 10000
		// candidates at 1/100 gives expected 100 ± 19.6.
		double margin = 1.96 * Math.sqrt(expected);
		String msg = String.format(Locale.ROOT,
				"%d chunker: %d gyldige plasser, %d klynger. Forventet %.2f ± %.2f (95 %%) ved 1/%d."
						+ " Forhold %.2f",
				chunks, candidates, clusters, expected, margin, oneIn,
				expected > 0 ? clusters / expected : 0);
		source.sendSuccess(() -> Component.literal(msg), false);
		return (int) clusters;
	}
}
