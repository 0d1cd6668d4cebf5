/*
 * Stops the wither from destroying dragon eggs by cutting its block check short.
 */
package wtf.kity.uncrackable.mixin;

import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.block.DragonEggBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WitherBoss.class)
public class WitherBossMixin
{

    @Inject(method = "canDestroy", at = @At("HEAD"), cancellable = true)
    private static void canDestroyPre(BlockState state, CallbackInfoReturnable<Boolean> cir)
    {
        // Setting a return value at the head cancels the original check, so an egg always gets
        // false; every other state falls through to the original result.
        if (state.getBlock() instanceof DragonEggBlock) cir.setReturnValue(false);
    }
}
