// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.*;

public class RegistryAccess {
	public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) { return Registry.of(key); }
}
