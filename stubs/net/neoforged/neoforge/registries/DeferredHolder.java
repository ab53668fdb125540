// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	public final ResourceLocation id;
	T value;

	DeferredHolder(ResourceLocation id) { this.id = id; }

	/**
	 * Gives null before registration, unlike NeoForge, which throws.
	 */
	public T get() { return value; }

	void bind(Object registered) { value = (T) registered; }
}
