/*
 * Directional gem block whose FACING follows the clicked face. Its shape comes from GemShapes,
 * looked up by registry path and rotated from the authored UP pose into each of the six facings.
 * The per-facing table is built once per block instance on the first getShape call and then
 * cached. Blocks with no GemShapes entry use a full cube.
 */
package no.pritanix.delightofbenjamin;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GemBlock extends Block {
    public static final MapCodec<GemBlock> CODEC = simpleCodec(GemBlock::new);
    public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;

    public GemBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.UP));
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is the face that was clicked, so a gem placed on a wall points away from it and
        // one placed under a ceiling points down.
        return defaultBlockState().setValue(FACING, context.getClickedFace());
    }

    @Override
    protected BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    protected BlockState mirror(BlockState state, Mirror mirror) {
        return state.rotate(mirror.getRotation(state.getValue(FACING)));
    }

    // built lazily on first use, keyed by the block's registry path
    private Map<Direction, VoxelShape> shapes;

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (shapes == null) {
            // The registry key is looked up here rather than in the constructor, because the block
            // is registered only after it has been constructed.
            double[] box = GemShapes.BOXES.get(BuiltInRegistries.BLOCK.getKey(this).getPath());
            shapes = new EnumMap<>(Direction.class);
            for (Direction direction : Direction.values()) {
                shapes.put(direction, box == null ? Shapes.block() : rotated(box, direction));
            }
        }
        return shapes.get(state.getValue(FACING));
    }

    // rotates a box authored for UP to any facing (corners 0..16, unrotated origin)
    static VoxelShape rotated(double[] b, Direction facing) {
        double x0 = b[0], y0 = b[1], z0 = b[2], x1 = b[3], y1 = b[4], z1 = b[5];
        if (facing == Direction.UP) {
            return Block.box(x0, y0, z0, x1, y1, z1);
        }
        if (facing == Direction.DOWN) {
            // DOWN flips y and z about the block centre; for cut_ruby {5,0,5.5,11,5,10.5} this
            // gives {5,11,5.5,11,16,10.5}, hanging from the top face.
            return Block.box(x0, 16 - y1, 16 - z1, x1, 16 - y0, 16 - z0);
        }
        // rotate around the y axis, clockwise viewed from above
        double[] r = {x0, z0, 16 - y1, x1, z1, 16 - y0};
        int quarterTurns = switch (facing) {
            case EAST -> 1;
            case SOUTH -> 2;
            case WEST -> 3;
            default -> 0; // NORTH
        };
        for (int t = 0; t < quarterTurns; t++) {
            // Each quarter turn maps (x, z) to (16 - z, x); one turn takes the NORTH box above to
            // x 0..5, z 5..11, resting on the west face as EAST needs.
            r = new double[]{16 - r[5], r[1], r[0], 16 - r[2], r[4], r[3]};
        }
        return Block.box(r[0], r[1], r[2], r[3], r[4], r[5]);
    }
}
