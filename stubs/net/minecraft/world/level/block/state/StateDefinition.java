// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	/**
	 * Holds one state, not every combination of property values as Minecraft does.
	 */
	final S any;

	public StateDefinition(S any) { this.any = any; }
	public S any() { return any; }

	public static class Builder<O, S> {
		public final Map<EnumProperty<?>, Enum<?>> values = new LinkedHashMap<>();

		public Builder<O, S> add(EnumProperty<?>... added) {
			for (EnumProperty<?> p : added) values.put(p, p.type().getEnumConstants()[0]);
			return this;
		}
	}
}
