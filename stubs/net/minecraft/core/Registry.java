// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
	final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
	public final Map<ResourceLocation, Set<T>> tags = new HashMap<>();

	public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>()); }

	public <V extends T> V register(ResourceLocation id, V value) {
		entries.put(id, value);
		keys.put(value, id);
		return value;
	}

	public T getValue(ResourceLocation id) { return entries.get(id); }
	public ResourceLocation getKey(T value) { return keys.get(value); }

	public Set<T> read(JsonElement json) {
		String id = json.getAsString();
		return id.startsWith("#") ? tags.get(ResourceLocation.parse(id.substring(1))) : Set.of(getValue(ResourceLocation.parse(id)));
	}
}
