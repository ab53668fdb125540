// Stand-in for Minecraft.
package net.minecraft.network.chat;

public class ComponentUtils {
	public static Component wrapInSquareBrackets(Component c) { return Component.literal("[").append(c).append("]"); }
}
