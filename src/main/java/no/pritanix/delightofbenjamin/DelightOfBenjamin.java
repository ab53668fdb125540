/*
 * Mod entry point that sets everything up in its constructor. It attaches the five deferred
 * registers from ModContent to the mod event bus, registers the server config, and subscribes the
 * grinding, command and retrogen handlers to the game event bus.
 */
package no.pritanix.delightofbenjamin;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import no.pritanix.delightofbenjamin.worldgen.LocateCommand;
import no.pritanix.delightofbenjamin.worldgen.Retrogen;
import no.pritanix.delightofbenjamin.worldgen.SurveyCommand;

import org.slf4j.Logger;

@Mod(DelightOfBenjamin.MODID)
public class DelightOfBenjamin {
    public static final String MODID = "delightofbenjamin";
    public static final Logger LOGGER = LogUtils.getLogger();

    public DelightOfBenjamin(IEventBus modEventBus, ModContainer modContainer) {
        // First access to ModContent runs its static initializer, which queues every gem block and
        // item, so they are already in BLOCKS and ITEMS when these registers attach to the bus.
        ModContent.BLOCKS.register(modEventBus);
        ModContent.ITEMS.register(modEventBus);
        ModContent.CREATIVE_MODE_TABS.register(modEventBus);
        ModContent.FEATURES.register(modEventBus);
        ModContent.ATTACHMENT_TYPES.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SPEC);

        // Gameplay, command and chunk handlers go on NeoForge.EVENT_BUS, not on the mod bus passed
        // in.
        NeoForge.EVENT_BUS.addListener(Grinding::onRightClickBlock);
        NeoForge.EVENT_BUS.addListener(SurveyCommand::register);
        NeoForge.EVENT_BUS.addListener(LocateCommand::register);
        NeoForge.EVENT_BUS.addListener(Retrogen::onChunkLoad);
        NeoForge.EVENT_BUS.addListener(Retrogen::onLevelTick);
    }
}
