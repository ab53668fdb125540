// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import java.util.*;

public class CommandDispatcher<S> {
	final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) { merge(root, command); }

	static <S> void merge(ArgumentBuilder<S, ?> into, ArgumentBuilder<S, ?> node) {
		for (ArgumentBuilder<S, ?> child : into.children) {
			if (child.type == null && node.type == null && child.name.equals(node.name)) {
				if (node.command != null) child.command = node.command;
				node.children.forEach(n -> merge(child, n));
				return;
			}
		}
		into.children.add(node);
	}

	public int execute(String line, S source) {
		CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
		ArgumentBuilder<S, ?> node = root;
		for (String word : line.split(" ")) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.children) {
				Object value = !child.requirement.test(source) ? null : child.type != null ? child.type.apply(word) : word.equals(child.name) ? word : null;
				if (value != null) {
					context.arguments().put(child.name, value);
					next = child;
					break;
				}
			}
			if ((node = next) == null) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
		}
		if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
		return node.command.applyAsInt(context);
	}
}
