// Stand-in for NeoForge.
package net.neoforged.fml;

import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
	public final String modId;
	public ModConfigSpec serverConfig;

	public ModContainer(String modId) { this.modId = modId; }
	/**
	 * Ignores the type and keeps only the last spec.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { serverConfig = spec; }
}
