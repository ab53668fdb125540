// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = register("air", false), STONE = register("stone", true), DEEPSLATE = register("deepslate", true),
			NETHERRACK = register("netherrack", true), GRINDSTONE = register("grindstone", false);

	static {
		// Only stone and deepslate, while Minecraft's tag also lists granite, diorite, andesite
		// and tuff.
		BuiltInRegistries.BLOCK.tags.put(ResourceLocation.parse("base_stone_overworld"), Set.of(STONE, DEEPSLATE));
	}

	static Block register(String id, boolean solid) { return BuiltInRegistries.BLOCK.register(ResourceLocation.parse(id), new Block(solid ? Properties.of() : Properties.of().noOcclusion())); }
}
