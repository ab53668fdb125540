package no.pritanix.delightofbenjamin.worldgen;

import static no.pritanix.delightofbenjamin.GemTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.nio.file.*;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.phys.*;

import no.pritanix.delightofbenjamin.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class WorldgenTest {
	static Main server;

	@BeforeAll
	static void startWorld(@TempDir Path world) throws Exception {
		// Old chunks at 0, 0 and new ones at 200, 0
		server = start(world, true, "");
		server.execute("tp 200 64 0");
	}

	@Test
	void newOverworldChunksGetClustersOnlyInClosedHostBlocks() {
		assertTrue(server.overworld.getChunk(12, 0).getData(ModContent.GEMS_PLACED));
		assertTrue(clusters(server.overworld, 12, 0) > 0);
		assertEquals(0, clusters(server.nether, 0, 0));
		assertFalse(server.nether.getChunk(0, 0).getData(ModContent.GEMS_PLACED));
	}

	@Test
	void surveyComparesClustersWithTheRate() {
		server.execute("delightofbenjamin survey 1");
		// 9 chunks of 126 closed layers of 256, clusters included: no cluster sits elsewhere.
		assertTrue(last().startsWith("9 chunker: 290304 gyldige plasser, "), last());
		double ratio = Double.parseDouble(last().substring(last().lastIndexOf(' ') + 1));
		assertTrue(ratio > 0.7 && ratio < 1.3, last());
	}

	@Test
	void locateGivesTheNearestClusterOrFails() {
		server.execute("setblock 3 60 3 delightofbenjamin:sapphire_cluster");
		server.execute("setblock 1 62 1 delightofbenjamin:ruby_cluster");
		CommandSourceStack source = new CommandSourceStack(server.overworld, new Vec3(0, 64, 0), 4, OUT::add);
		assertEquals(6, server.dispatcher.execute("delightofbenjamin locate sapphire", source));
		assertEquals("Nærmeste Sapphire Cluster er på [3, 60, 3] (6 blokker unna)", last());
		assertEquals(2, server.dispatcher.execute("delightofbenjamin locate closest 1", source));
		assertEquals(0, server.dispatcher.execute("delightofbenjamin locate onyx 2", source));
		assertEquals("[failure] Fant ingen onyx_cluster i lastede chunker innenfor 2 chunker", last());
	}

	static GemClusterConfig decode(int oneIn, String overrides) {
		return GemClusterConfig.CODEC.decode(JsonParser.parseString("{one_in: " + oneIn
				+ ", host: '#minecraft:base_stone_overworld', to_place: " + provider("ruby") + overrides + "}"));
	}

	static String provider(String gem) {
		return "{entries: [{data: {Name: 'delightofbenjamin:" + gem + "_cluster'}, weight: 1}]}";
	}

	@Test
	void configCodecRules() {
		assertThrows(IllegalArgumentException.class, () -> decode(0, ""));
		GemClusterConfig plain = decode(5, "");
		assertSame(plain.toPlace(), plain.providerFor(Biome.DESERT));
		GemClusterConfig config = decode(5, ", biome_overrides: [{biomes: 'minecraft:desert', to_place: " + provider("onyx")
				+ "}, {biomes: '#minecraft:is_overworld', to_place: " + provider("jade") + "}]");
		assertSame(config.biomeOverrides().get(0).toPlace(), config.providerFor(Biome.DESERT));
		assertSame(config.biomeOverrides().get(1).toPlace(), config.providerFor(Biome.PLAINS));
		assertSame(config.toPlace(), config.providerFor(Biome.NETHER_WASTES));
	}

	@Test
	void drawAndValidity() {
		assertEquals(256 * 384, GemClusterFeature.draw(RandomSource.create(1), 1, 0, 0, -64, 384).size());
		assertFalse(GemClusterFeature.isValid(server.overworld, new BlockPos(5, 63, 5), GemClusterFeature.configFor(server.overworld).host()));
	}

	@Test
	void retrogenFillsOldChunksOnceTheirNeighboursAreLoaded(@TempDir Path world) throws Exception {
		Main old = start(world, true, "retrogen = true\n");
		old.execute("tick 1");
		int filled = clusters(old.overworld, 0, 0);
		assertTrue(filled > 0);
		// The start area's border chunks wait for their outer neighbours.
		assertEquals(0, clusters(old.overworld, 2, 0));
		old.execute("tp 40 64 0");
		assertTrue(clusters(old.overworld, 2, 0) > 0);
		old.execute("tick 3");
		assertEquals(filled, clusters(old.overworld, 0, 0));
		assertFalse(old.nether.getChunk(0, 0).getData(ModContent.GEMS_PLACED));
	}

	@Test
	void retrogenIsOffByDefault(@TempDir Path world) throws Exception {
		Main old = start(world, true, "");
		old.execute("tick 5");
		assertEquals(0, clusters(old.overworld, 0, 0));
	}
}
