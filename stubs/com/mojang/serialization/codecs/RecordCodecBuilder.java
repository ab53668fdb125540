// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec) {
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		MapCodec<O> codec = builder.apply(new Instance<>()).codec;
		return j -> codec.decode(j.getAsJsonObject());
	}

	public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
	public interface Group<O, F> { RecordCodecBuilder<O, O> apply(Instance<O> instance, F function); }

	public static class Instance<O> {
		public <A, B> Group<O, BiFunction<A, B, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
			return (i, f) -> new RecordCodecBuilder<>(j -> f.apply(a.codec.decode(j), b.codec.decode(j)));
		}

		public <A, B, C, D> Group<O, Function4<A, B, C, D, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
			return (i, f) -> new RecordCodecBuilder<>(j -> f.apply(a.codec.decode(j), b.codec.decode(j), c.codec.decode(j), d.codec.decode(j)));
		}
	}
}
