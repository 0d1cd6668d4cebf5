package wtf.kity.uncrackable.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DragonEggBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BlockBehaviour.class)
public class BlockBehaviourMixin
{
    /**
     * Wrapping the whole method covers every block type. The wrapper only ever widens a non-empty
     * shape to a full cube and never removes collision.
     */
    @WrapMethod(method = "getCollisionShape")
    VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context, Operation<VoxelShape> original) {
        var collisionShape = original.call(state, level, pos, context);

        // We don't need to deal with collision if there's none. Why would we?
        if (collisionShape.isEmpty()) return collisionShape;

        // Only an entity context can tell us which entity is colliding
        if (!(context instanceof EntityCollisionContext entityContext)) return collisionShape;

        // Do we need to interact with this entity?
        if (!(entityContext.getEntity() instanceof FallingBlockEntity fallingBlockEntity)) return collisionShape;

        // A falling dragon egg treats every block that pistons wouldn't destroy as a full block
        var fallingBlockState = fallingBlockEntity.getBlockState();
        var fallingBlock = fallingBlockState.getBlock();

        // Blocks with a DESTROY push reaction keep their own shape. Any other non-empty shape,
        // such as a half-height slab, stops the egg as if it were a full cube.
        return (fallingBlock instanceof DragonEggBlock && state.getPistonPushReaction() != PushReaction.DESTROY)
            ? Shapes.block()
            : collisionShape;
    }
}
