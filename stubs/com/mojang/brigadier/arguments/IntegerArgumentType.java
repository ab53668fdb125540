// Stand-in for brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import java.util.function.*;

public record IntegerArgumentType(int min, int max) implements Function<String, Integer> {
	public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

	public Integer apply(String word) {
		int value = Integer.parseInt(word);
		if (value < min || value > max) throw new IllegalArgumentException("Integer must not be " + (value < min ? "less than " + min : "more than " + max) + ", found " + value);
		return value;
	}
}
