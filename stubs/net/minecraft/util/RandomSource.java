// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

/**
 * Extends java.util.Random here, unlike Minecraft, where RandomSource is an interface.
 */
public class RandomSource extends Random {
	RandomSource(long seed) { super(seed); }
	public static RandomSource create(long seed) { return new RandomSource(seed); }
}
