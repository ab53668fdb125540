// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.resources.*;

public abstract class Level implements BlockGetter {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.of("overworld"), NETHER = ResourceKey.of("the_nether");
	final ResourceKey<Level> dimension;

	protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
	public ResourceKey<Level> dimension() { return dimension; }
	/**
	 * Always false here, unlike Minecraft's client-side levels.
	 */
	public boolean isClientSide() { return false; }
}
