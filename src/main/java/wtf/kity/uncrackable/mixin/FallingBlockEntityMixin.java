/*
 * Changes how a falling block entity behaves on each tick, mostly when the falling block is a
 * dragon egg. At the start of every tick, a block below the world's lowest Y is moved to the top
 * at the same x and z. For an egg, the time counter is never written and dropItem reads as false.
 * The landing spot is never seen as free, and a non-replaceable block where the egg lands is
 * broken, its drops spilled and the spot cleared. Other blocks keep the original tick logic apart
 * from the wrap-around.
 */
package wtf.kity.uncrackable.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DragonEggBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FallingBlockEntity.class)
public abstract class FallingBlockEntityMixin extends Entity
{
    /**
     * Present only so the class compiles as a subclass of Entity, which gives the injected code
     * position(), level() and teleportTo().
     */
    public FallingBlockEntityMixin(EntityType<?> entityType, Level level)
    {
        super(entityType, level);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tickPre(CallbackInfo ci) {
        Vec3 currentPos = this.position();
        // Bring blocks that fell below the world back to the top
        if (currentPos.y < this.level().getMinY()) {
            this.teleportTo(currentPos.x, this.level().getMaxY(), currentPos.z);
        }
    }

    @WrapOperation(method = "tick", at = @At(value = "FIELD", target = "Lnet/minecraft/world/entity/item/FallingBlockEntity;time:I", opcode = Opcodes.PUTFIELD))
    private void setTime(FallingBlockEntity instance, int value, Operation<Void> original)
    {
        BlockState state = instance.getBlockState();

        // Skipping the write keeps time at its current value for a dragon egg, so whatever tick
        // decides from time sees it unchanged; all other blocks store the new value.
        if (state.getBlock() instanceof DragonEggBlock) return;
        original.call(instance, value);
    }

    @WrapOperation(method = "tick", at = @At(value = "FIELD", target = "Lnet/minecraft/world/entity/item/FallingBlockEntity;dropItem:Z", opcode = Opcodes.GETFIELD))
    private boolean getDropItem(FallingBlockEntity instance, Operation<Boolean> original)
    {
        BlockState state = instance.getBlockState();

        // Any branch in tick that reads dropItem acts as if dropping were off for an egg.
        if (state.getBlock() instanceof DragonEggBlock) return false;
        return original.call(instance);
    }

    @WrapOperation(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/state/BlockState;canBeReplaced(Lnet/minecraft/world/item/context/BlockPlaceContext;)Z"))
    private boolean canBeReplaced(BlockState instance, BlockPlaceContext blockPlaceContext, Operation<Boolean> original, @Local Block block, @Local BlockPos blockPos)
    {
        // A replaceable spot keeps the original result, so the egg breaks nothing there.
        if (original.call(instance, blockPlaceContext)) return true;

        if (block instanceof DragonEggBlock)
        {
            // The block entity is read before the spot is set to air, so its contents go into the
            // drops.
            @Nullable BlockEntity blockentity = this.level().getBlockEntity(blockPos);
            Block.dropResources(instance, this.level(), blockPos, blockentity);

            this.level().setBlock(blockPos, Blocks.AIR.defaultBlockState(), 18);
            this.level().gameEvent(GameEvent.BLOCK_DESTROY, blockPos, GameEvent.Context.of(instance));
            // Reports the cleared spot as replaceable, as the original check would for air.
            return true;
        }

        return false;
    }

    /**
     * A falling dragon egg never sees the space as free, so it is placed where it lands. Any
     * other block keeps the original check.
     */
    @WrapOperation(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/FallingBlock;isFree(Lnet/minecraft/world/level/block/state/BlockState;)Z"))
    private boolean isFree(BlockState state, Operation<Boolean> original, @Local Block block) {
        return original.call(state) && !(block instanceof DragonEggBlock);
    }
}
