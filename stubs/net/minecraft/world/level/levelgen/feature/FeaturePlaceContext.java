// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

/**
 * Lacks Minecraft's chunk generator and top-feature fields.
 */
public record FeaturePlaceContext<FC extends FeatureConfiguration>(WorldGenLevel level, RandomSource random, BlockPos origin, FC config) {}
