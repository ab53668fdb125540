// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.builder.*;
import java.util.function.*;

public class Commands {
	public static final int LEVEL_GAMEMASTERS = 2;
	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, Function<String, T> type) { return new RequiredArgumentBuilder<>(name, type); }
}
