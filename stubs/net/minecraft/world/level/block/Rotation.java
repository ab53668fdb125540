// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;

public enum Rotation {
	/**
	 * Lacks COUNTERCLOCKWISE_90, which Minecraft's Rotation has.
	 */
	NONE, CLOCKWISE_90, CLOCKWISE_180;

	public Direction rotate(Direction direction) {
		for (int i = 0; i < ordinal(); i++) direction = direction.getClockWise();
		return direction;
	}
}
