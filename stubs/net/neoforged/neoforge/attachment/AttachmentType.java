// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.*;
import java.util.function.*;

public record AttachmentType<T>(Supplier<T> defaultValue) {
	public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue); }
	/**
	 * Ignores the codec and predicate, so nothing is saved, unlike NeoForge.
	 */
	public AttachmentType<T> serialize(MapCodec<T> codec, Predicate<? super T> shouldSerialize) { return this; }
	public AttachmentType<T> build() { return this; }
}
