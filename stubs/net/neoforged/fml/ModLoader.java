// Stand-in for NeoForge.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
	public static final List<ModContainer> MODS = new ArrayList<>();

	public static void load() throws Exception {
		if (!MODS.isEmpty()) return;
		ClassLoader loader = ModLoader.class.getClassLoader();
		var toml = loader.getResource("META-INF/neoforge.mods.toml");
		ModContainer container = new ModContainer(new String(toml.openStream().readAllBytes()).replaceAll("(?s).*?modId\\s*=\\s*\"(.+?)\".*", "$1"));
		IEventBus bus = BusBuilder.builder().build();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			// Only one mod is loaded, the first modId in the file, unlike NeoForge.
			Class<?> c = Class.forName(root.relativize(p).toString().replace(".class", "").replace('/', '.'), false, loader);
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(container.modId))
				c.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
		}
		MODS.add(container);
		// Fires RegisterEvent for just these five registries, where NeoForge fires it for every
		// registry.
		for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB, Registries.FEATURE, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
			bus.post(new RegisterEvent(key));
	}
}
