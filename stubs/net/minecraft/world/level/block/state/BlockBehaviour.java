// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected abstract MapCodec<? extends Block> codec();
	protected BlockState rotate(BlockState state, Rotation rotation) { return state; }
	protected BlockState mirror(BlockState state, Mirror mirror) { return state; }
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

	public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }

	public static class Properties {
		public boolean occludes = true;

		public static Properties of() { return new Properties(); }
		public Properties noOcclusion() { occludes = false; return this; }
		/**
		 * These setters record nothing, so suffocation, view blocking, conduction, push reaction,
		 * strength and sound have no effect here, unlike Minecraft.
		 */
		public Properties isSuffocating(StatePredicate p) { return this; }
		public Properties isViewBlocking(StatePredicate p) { return this; }
		public Properties isRedstoneConductor(StatePredicate p) { return this; }
		public Properties pushReaction(PushReaction r) { return this; }
		public Properties strength(float s) { return this; }
		public Properties sound(SoundType s) { return this; }
	}
}
