// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

/**
 * Only holds a key, unlike NeoForge's event, which also registers entries.
 */
public class RegisterEvent extends Event {
	public final ResourceKey<?> key;

	public RegisterEvent(ResourceKey<?> key) { this.key = key; }
}
