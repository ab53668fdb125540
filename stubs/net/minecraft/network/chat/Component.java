// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import java.util.function.*;

public class Component {
	public static final Map<String, String> LANG = new HashMap<>(Map.of("chat.coordinates", "%s, %s, %s"));
	final String text, key;
	final Object[] args;
	final List<Component> siblings = new ArrayList<>();
	public final Style style = new Style();

	Component(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
	public static Component literal(String text) { return new Component(text, null, null); }
	public static Component translatable(String key, Object... args) { return new Component(null, key, args); }
	public Component append(Component sibling) { siblings.add(sibling); return this; }
	public Component append(String text) { return append(literal(text)); }
	public Component withStyle(UnaryOperator<Style> change) { change.apply(style); return this; }

	public String getString() {
		StringBuilder b = new StringBuilder(text != null ? text : String.format(Locale.ROOT, LANG.getOrDefault(key, key),
				Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
		siblings.forEach(s -> b.append(s.getString()));
		return b.toString();
	}

	public static class Style {

		public Style withColor(ChatFormatting c) { return this; }
		public Style withClickEvent(ClickEvent e) { return this; }
		public Style withHoverEvent(HoverEvent e) { return this; }
	}
}
