// Stand-in for Minecraft: the dedicated server and its console.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.brigadier.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;

public class Main {
	public final long seed = new Random().nextLong();
	public final List<Map.Entry<HolderSet<Biome>, Set<ConfiguredFeature<?, ?>>>> modifiers = new ArrayList<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final Player player = new Player();
	public final ServerLevel overworld, nether;
	final Consumer<String> out;

	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Main server = new Main(Path.of("run/world"), List.of(args).contains("--old-world"), out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.matches("\\s*/?stop\\s*"); )
			if (!line.isBlank()) server.execute(line);
	}

	public Main(Path world, boolean oldWorld, Consumer<String> out) throws Exception {
		this.out = out;
		ModLoader.load();
		for (ModContainer mod : ModLoader.MODS)
			if (mod.serverConfig != null) mod.serverConfig.load(world.resolve("serverconfig/" + mod.modId + "-server.toml"));
		read("assets/%s/lang", (id, json) -> json.entrySet().forEach(e -> Component.LANG.put(e.getKey(), e.getValue().getAsString())));
		Registry<ConfiguredFeature<?, ?>> configured = Registry.of(Registries.CONFIGURED_FEATURE), placed = Registry.of(Registries.PLACED_FEATURE);
		read("data/%s/worldgen/configured_feature", (id, json) -> configured.register(id,
				Registry.of(Registries.FEATURE).getValue(ResourceLocation.parse(json.get("type").getAsString())).configured(json.get("config"))));
		read("data/%s/worldgen/placed_feature", (id, json) -> placed.register(id, configured.getValue(ResourceLocation.parse(json.get("feature").getAsString()))));
		read("data/%s/neoforge/biome_modifier", (id, json) -> {
			if (json.get("type").getAsString().equals("neoforge:add_features"))
				modifiers.add(Map.entry(Biome.LIST_CODEC.decode(json.get("biomes")), placed.read(json.get("features"))));
		});
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		overworld = new ServerLevel(this, Level.OVERWORLD, -64, 384);
		nether = new ServerLevel(this, Level.NETHER, 0, 256);
		overworld.loadAround(0, 0, !oldWorld);
		nether.loadAround(0, 0, !oldWorld);
	}

	static void read(String folder, BiConsumer<ResourceLocation, JsonObject> to) throws Exception {
		for (ModContainer mod : ModLoader.MODS) {
			var url = Main.class.getClassLoader().getResource(folder.formatted(mod.modId));
			if (url != null) for (Path f : Files.list(Path.of(url.toURI())).toList())
				to.accept(ResourceLocation.fromNamespaceAndPath(mod.modId, f.getFileName().toString().replace(".json", "")), JsonParser.parseString(Files.readString(f)).getAsJsonObject());
		}
	}

	public void execute(String line) {
		String[] a = line.trim().replaceFirst("^/", "").split(" +");
		int ticks = 1;
		try {
			switch (a[0]) {
				case "tp" -> {
					player.position = new Vec3(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
					BlockPos p = BlockPos.containing(player.position);
					overworld.loadAround(p.getX() >> 4, p.getZ() >> 4, true);
					out.accept("Teleported to " + p);
				}
				case "setblock" -> out.accept(overworld.setBlock(pos(a), BlockState.parse(a[4]), 3) ? "Changed the block at " + pos(a) : "[failure] That position is not loaded");
				case "tick" -> ticks = Integer.parseInt(a[1]);
				case "give" -> {
					Item item = Objects.requireNonNull(Registry.of(Registries.ITEM).getValue(ResourceLocation.parse(a[1])), "Unknown item " + a[1]);
					player.mainHand = new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
					out.accept("Hand: " + player.mainHand);
				}
				case "use" -> use(pos(a), Direction.valueOf(a[4].toUpperCase(Locale.ROOT)));
				default -> dispatcher.execute(String.join(" ", a), new CommandSourceStack(overworld, player.position, 4, out));
			}
		} catch (RuntimeException e) {
			out.accept("[failure] " + e.getMessage());
		}
		for (int i = 0; i < ticks; i++) for (ServerLevel level : List.of(overworld, nether)) NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
	}

	static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

	void use(BlockPos pos, Direction face) {
		ItemStack hand = player.mainHand;
		BlockPos target = pos.relative(face);
		if (!NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, overworld, pos)).isCanceled() && !hand.isEmpty()
				&& hand.getItem() instanceof BlockItem item && overworld.getBlockState(target).isAir()) {
			BlockState state = item.getBlock().getStateForPlacement(new BlockPlaceContext(face));
			if (overworld.setBlock(target, state, 3)) {
				hand.shrink(1);
				out.accept("Placed " + state + " at " + target);
			}
		}
		out.accept("Hand: " + hand + "; inventory: " + player.getInventory().items);
	}
}
