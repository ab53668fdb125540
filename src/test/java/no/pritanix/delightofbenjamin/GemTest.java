package no.pritanix.delightofbenjamin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

public class GemTest {
    public static final List<String> OUT = new ArrayList<>();
    static Main server;

    public static Main start(Path world, boolean oldWorld, String config) throws Exception {
        Files.createDirectories(world.resolve("serverconfig"));
        Files.writeString(world.resolve("serverconfig/delightofbenjamin-server.toml"), config);
        return new Main(world, oldWorld, OUT::add);
    }

    public static String last() {
        return OUT.get(OUT.size() - 1);
    }

    public static int clusters(ServerLevel level, int cx, int cz) {
        int n = 0;
        for (int i = 0; i < 256 * level.getHeight(); i++) {
            BlockPos pos = new BlockPos(cx * 16 + (i & 15), level.getMinY() + (i >> 8), cz * 16 + (i >> 4 & 15));
            n += ModContent.isRaw(level.getBlockState(pos).getBlock()) ? 1 : 0;
        }
        return n;
    }

    @BeforeAll
    static void startWorld(@TempDir Path world) throws Exception {
        server = start(world, false, "");
    }

    static BlockState state(String text) {
        return BlockState.parse("delightofbenjamin:" + text);
    }

    static double[] bounds(BlockState state) {
        VoxelShape s = state.getShape(server.overworld, BlockPos.containing(server.player.position));
        return new double[]{s.minX() * 16, s.minY() * 16, s.minZ() * 16, s.maxX() * 16, s.maxY() * 16, s.maxZ() * 16};
    }

    @Test
    void loaderRegistersGemsAndTab() {
        List<Item> items = new ArrayList<>();
        for (Gem gem : Gem.values()) {
            for (String id : List.of(gem.rawId(), gem.cutId())) {
                BlockItem item = (BlockItem) Registry.of(Registries.ITEM).getValue(ResourceLocation.fromNamespaceAndPath(DelightOfBenjamin.MODID, id));
                assertInstanceOf(GemBlock.class, item.getBlock());
                assertEquals(id, BuiltInRegistries.BLOCK.getKey(item.getBlock()).getPath());
                items.add(item);
            }
        }
        CreativeModeTab tab = ModContent.TAB.get();
        assertEquals("Delight of Benjamin", tab.getDisplayName().getString());
        assertSame(ModContent.CUT_ITEMS.get(Gem.RUBY).get(), tab.getIconItem().getItem());
        assertEquals(items, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void placedGemFacesTheClickedFace() {
        server.execute("setblock 4 64 4 minecraft:stone");
        server.execute("give delightofbenjamin:ruby_cluster 2");
        server.execute("use 4 64 4 north");
        server.execute("use 2 63 2 up");
        assertEquals(state("ruby_cluster[facing=north]"), server.overworld.getBlockState(new BlockPos(4, 64, 3)));
        assertEquals(state("ruby_cluster[facing=up]"), server.overworld.getBlockState(new BlockPos(2, 64, 2)));
    }

    @Test
    void turningKeepsTheAuthoredShape() {
        assertEquals(state("cut_ruby[facing=east]"), state("cut_ruby[facing=north]").rotate(Rotation.CLOCKWISE_90));
        assertEquals(state("cut_ruby[facing=south]"), state("cut_ruby[facing=north]").mirror(Mirror.LEFT_RIGHT));
        assertEquals(state("cut_ruby[facing=east]"), state("cut_ruby[facing=east]").mirror(Mirror.LEFT_RIGHT));
        assertEquals(state("cut_ruby[facing=west]"), state("cut_ruby[facing=east]").mirror(Mirror.FRONT_BACK));
        assertArrayEquals(new double[]{0, 5.5, 5, 5, 10.5, 11}, bounds(state("cut_ruby[facing=east]")), 1e-9);
        assertArrayEquals(new double[]{0, 3, 1.2, 15.8, 16, 16}, bounds(state("ruby_cluster[facing=down]")), 1e-9);
        for (String id : GemShapes.BOXES.keySet())
            assertArrayEquals(GemShapes.BOXES.get(id), bounds(state(id + "[facing=up]")), 1e-9, id);
    }

    @Test
    void grindstoneTurnsOneRawGemIntoACutOne() {
        server.execute("setblock 0 64 0 minecraft:grindstone");
        server.execute("give delightofbenjamin:ruby_cluster 3");
        server.execute("use 0 64 0 up");
        assertEquals("Hand: 2 delightofbenjamin:ruby_cluster; inventory: [1 delightofbenjamin:cut_ruby]", last());
        server.execute("give delightofbenjamin:cut_ruby");
        server.execute("use 0 64 0 up");
        assertEquals(state("cut_ruby[facing=up]"), server.overworld.getBlockState(new BlockPos(0, 65, 0)));
        assertEquals("Hand: empty; inventory: [1 delightofbenjamin:cut_ruby]", last());
    }
}
