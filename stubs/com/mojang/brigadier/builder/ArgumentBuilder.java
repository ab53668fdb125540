// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.*;
import java.util.*;
import java.util.function.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final Function<String, ?> type;
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public ToIntFunction<CommandContext<S>> command;
	public Predicate<S> requirement = s -> true;

	ArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }
	public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
	public T executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return (T) this; }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
}
