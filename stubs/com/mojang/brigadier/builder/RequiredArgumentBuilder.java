// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import java.util.function.*;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	public RequiredArgumentBuilder(String name, Function<String, T> type) { super(name, type); }
}
