/*
 * Declares the mod's deferred registers and, in the static initializer, registers a raw cluster
 * block, a cut block and a block item for each of them, for every Gem. These are recorded in
 * per-gem maps that back isRaw, cutFor and the creative tab contents. The class also registers the
 * gem_cluster world feature and the gems_placed chunk attachment, a boolean that defaults to false
 * and is saved under the field done.
 */
package no.pritanix.delightofbenjamin;

import com.mojang.serialization.Codec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import no.pritanix.delightofbenjamin.worldgen.GemClusterConfig;
import no.pritanix.delightofbenjamin.worldgen.GemClusterFeature;

public final class ModContent {
    private ModContent() {}

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(DelightOfBenjamin.MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(DelightOfBenjamin.MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, DelightOfBenjamin.MODID);
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, DelightOfBenjamin.MODID);
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, DelightOfBenjamin.MODID);

    /** Marks whether a chunk's gem pass already ran. */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Boolean>> GEMS_PLACED =
            ATTACHMENT_TYPES.register("gems_placed",
                    () -> AttachmentType.builder(() -> false)
                            .serialize(Codec.BOOL.fieldOf("done"), done -> done)
                            .build());

    public static final DeferredHolder<Feature<?>, GemClusterFeature> GEM_CLUSTER_FEATURE =
            FEATURES.register("gem_cluster", () -> new GemClusterFeature(GemClusterConfig.CODEC));

    /**
     * These maps are declared before the static block that fills them, because static initializers
     * run in source order.
     */
    public static final Map<Gem, DeferredBlock<GemBlock>> RAW_BLOCKS = new EnumMap<>(Gem.class);
    public static final Map<Gem, DeferredBlock<GemBlock>> CUT_BLOCKS = new EnumMap<>(Gem.class);
    public static final Map<Gem, DeferredItem<BlockItem>> RAW_ITEMS = new EnumMap<>(Gem.class);
    public static final Map<Gem, DeferredItem<BlockItem>> CUT_ITEMS = new EnumMap<>(Gem.class);

    static {
        for (Gem gem : Gem.values()) {
            // Both variants share gemProperties and strength 0.5; only the sound differs, the
            // cluster sound for raw and the plain amethyst sound for cut.
            var raw = BLOCKS.registerBlock(gem.rawId(), GemBlock::new,
                    p -> gemProperties(p).strength(0.5F).sound(SoundType.AMETHYST_CLUSTER));
            var cut = BLOCKS.registerBlock(gem.cutId(), GemBlock::new,
                    p -> gemProperties(p).strength(0.5F).sound(SoundType.AMETHYST));
            RAW_BLOCKS.put(gem, raw);
            CUT_BLOCKS.put(gem, cut);
            // Items are registered from the block holders, so each item gets the same registry id
            // as its block.
            RAW_ITEMS.put(gem, ITEMS.registerSimpleBlockItem(raw));
            CUT_ITEMS.put(gem, ITEMS.registerSimpleBlockItem(cut));
        }
    }

    private static BlockBehaviour.Properties gemProperties(BlockBehaviour.Properties p) {
        // Gem shapes are smaller than a cube, so they must not occlude neighbours, suffocate,
        // block vision or conduct redstone; pistons destroy them rather than push them.
        return p.noOcclusion()
                .isSuffocating((state, level, pos) -> false)
                .isViewBlocking((state, level, pos) -> false)
                .isRedstoneConductor((state, level, pos) -> false)
                .pushReaction(PushReaction.DESTROY);
    }

    /**
     * Compares by identity against each registered raw block; get() resolves the holder, so call
     * this only after registration has finished.
     */
    public static boolean isRaw(Block block) {
        for (Gem gem : Gem.values()) {
            if (RAW_BLOCKS.get(gem).get() == block) return true;
        }
        return false;
    }

    /**
     * Maps a raw cluster item to the cut item of the same gem; any other item, including a cut
     * gem, gives null, so callers must check.
     */
    public static Item cutFor(Item raw) {
        for (Gem gem : Gem.values()) {
            if (RAW_ITEMS.get(gem).get() == raw) return CUT_ITEMS.get(gem).get();
        }
        return null;
    }

    /**
     * The tab sorts after the spawn eggs tab, uses the cut ruby as its icon, and lists each gem's
     * raw item and then its cut item, in Gem declaration order.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            CREATIVE_MODE_TABS.register("gems", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.delightofbenjamin"))
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .icon(() -> CUT_ITEMS.get(Gem.RUBY).get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        for (Gem gem : Gem.values()) {
                            output.accept(RAW_ITEMS.get(gem).get());
                            output.accept(CUT_ITEMS.get(gem).get());
                        }
                    })
                    .build());
}
