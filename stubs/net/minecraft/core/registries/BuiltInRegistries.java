// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = Registry.of(Registries.BLOCK);
}
