/*
 * Registers gamemaster-only /delightofbenjamin locate subcommands that find the nearest raw gem
 * block in loaded chunks. register builds one "closest" node for any raw block and one node per
 * Gem. withRadius gives each node an optional radius. run walks square rings of chunks outward
 * from the source, calling nearestIn per chunk, and reports the best hit as clickable coordinates.
 */
package no.pritanix.delightofbenjamin.worldgen;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import no.pritanix.delightofbenjamin.Gem;
import no.pritanix.delightofbenjamin.ModContent;

public final class LocateCommand {

	private static final int DEFAULT_RADIUS = 8;

	private LocateCommand() {}

	public static void register(RegisterCommandsEvent event) {
		LiteralArgumentBuilder<CommandSourceStack> locate = Commands.literal("locate");

		// "klynge" is only the label used in the failure message. The predicate accepts any block
		// ModContent.isRaw reports as raw.
		locate.then(withRadius(Commands.literal("closest"), "klynge", state -> ModContent.isRaw(state.getBlock())));
		// Each gem gets its own subcommand named by gem.id(), and it matches only that gem's entry
		// in RAW_BLOCKS.
		for (Gem gem : Gem.values()) {
			locate.then(withRadius(Commands.literal(gem.id()), gem.rawId(),
					state -> state.is(ModContent.RAW_BLOCKS.get(gem).get())));
		}

		event.getDispatcher().register(Commands.literal("delightofbenjamin")
				.requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
				.then(locate));
	}

	private static LiteralArgumentBuilder<CommandSourceStack> withRadius(
			LiteralArgumentBuilder<CommandSourceStack> node, String name, Predicate<BlockState> target) {
		// With no argument the radius is 8 chunks. An explicit radius is limited to 0..32, and 0
		// searches only the source's own chunk.
		return node
				.executes(ctx -> run(ctx.getSource(), name, target, DEFAULT_RADIUS))
				.then(Commands.argument("radius", IntegerArgumentType.integer(0, 32))
						.executes(ctx -> run(ctx.getSource(), name, target,
								IntegerArgumentType.getInteger(ctx, "radius"))));
	}

	private static int run(CommandSourceStack source, String name, Predicate<BlockState> target, int radius) {
		ServerLevel level = source.getLevel();
		BlockPos centre = BlockPos.containing(source.getPosition());
		// The shift floors to the chunk index, so block x = -1 falls in chunk -1, not 0.
		int cx = centre.getX() >> 4;
		int cz = centre.getZ() >> 4;

		// Ascending rings; stop once no farther ring can hold anything closer.
		// Ring k cannot contain anything closer than 16 * (k - 1).
		BlockPos best = null;
		// Holds a squared distance, as distSqr returns, which is why it is square-rooted before
		// being compared with block distances or reported.
		double bestDist = Double.MAX_VALUE;
		for (int r = 0; r <= radius; r++) {
			// Example: a best hit 20 blocks away lets ring 2 run (16 < 20) but stops before ring 3
			// (32 >= 20).
			if (best != null && (r - 1) * 16.0 >= Math.sqrt(bestDist))
				break;
			for (int x = cx - r; x <= cx + r; x++) {
				for (int z = cz - r; z <= cz + r; z++) {
					// Keeps only chunks on the ring's border, where the Chebyshev distance equals
					// r, so each chunk is visited once. Chunks that are not loaded are skipped.
					if (Math.max(Math.abs(x - cx), Math.abs(z - cz)) != r || !level.hasChunk(x, z))
						continue;
					BlockPos found = nearestIn(level.getChunk(x, z), target, centre);
					if (found != null && found.distSqr(centre) < bestDist) {
						best = found;
						bestDist = found.distSqr(centre);
					}
				}
			}
		}

		if (best == null) {
			source.sendFailure(Component.literal("Fant ingen " + name + " i lastede chunker innenfor "
					+ radius + " chunker"));
			return 0;
		}
		final BlockPos pos = best;
		// The rounded distance is also the command's result value.
		int distance = (int) Math.round(Math.sqrt(bestDist));

		// The coordinates are green and clickable, and clicking suggests a /tp to the found block.
		Component coords = ComponentUtils.wrapInSquareBrackets(Component.translatable("chat.coordinates",
				pos.getX(), pos.getY(), pos.getZ())).withStyle(style -> style
				.withColor(ChatFormatting.GREEN)
				.withClickEvent(new ClickEvent.SuggestCommand(
						"/tp @s " + pos.getX() + " " + pos.getY() + " " + pos.getZ()))
				.withHoverEvent(new HoverEvent.ShowText(Component.translatable("chat.coordinates.tooltip"))));
		Component label = level.getBlockState(pos).getBlock().getName();
		source.sendSuccess(() -> Component.literal("Nærmeste ").append(label)
				.append(" er på ").append(coords).append(" (" + distance + " blokker unna)"), false);
		return distance;
	}

	/** Closest match in the chunk; sections whose palette cannot hold a match are skipped. */
	private static BlockPos nearestIn(LevelChunk chunk, Predicate<BlockState> target, BlockPos centre) {
		BlockPos best = null;
		LevelChunkSection[] sections = chunk.getSections();
		int x0 = chunk.getPos().getMinBlockX();
		int z0 = chunk.getPos().getMinBlockZ();
		for (int i = 0; i < sections.length; i++) {
			LevelChunkSection section = sections[i];
			if (section.hasOnlyAir() || !section.maybeHas(target))
				continue;
			// Converts the section index to the section's lowest block Y. With a world bottom of
			// -64, index 0 gives y0 = -64.
			int y0 = SectionPos.sectionToBlockCoord(chunk.getSectionYFromSectionIndex(i));
			for (int y = 0; y < 16; y++) {
				for (int z = 0; z < 16; z++) {
					for (int x = 0; x < 16; x++) {
						// maybeHas only rules sections out, so each state is still tested here.
						if (target.test(section.getBlockState(x, y, z))) {
							BlockPos pos = new BlockPos(x0 + x, y0 + y, z0 + z);
							// The strict comparison keeps the first of equally close matches in y,
							// z, x scan order.
							if (best == null || pos.distSqr(centre) < best.distSqr(centre))
								best = pos;
						}
					}
				}
			}
		}
		return best;
	}
}
