// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

public interface Codec<A> {
	Codec<Boolean> BOOL = JsonElement::getAsBoolean;

	A decode(JsonElement json);

	default MapCodec<A> fieldOf(String name) { return o -> decode(o.get(name)); }

	default MapCodec<A> optionalFieldOf(String name, A fallback) { return o -> o.has(name) ? decode(o.get(name)) : fallback; }

	default Codec<List<A>> listOf() { return j -> j.getAsJsonArray().asList().stream().map(this::decode).toList(); }
}
