// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public record HolderSet<T>(Set<T> values) {
	public boolean contains(Holder<T> holder) { return values.contains(holder.value()); }
}
