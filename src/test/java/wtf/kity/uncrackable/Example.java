/*
 * Constructs Uncrackable, then prints whether WitherBoss.canDestroy accepts the dragon egg's
 * default state.
 */
package wtf.kity.uncrackable;

import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.block.Blocks;

// Plays the host
public class Example {
    public static void main(String[] args) {
        new Uncrackable();
        System.out.println("Wither may destroy the egg: " + WitherBoss.canDestroy(Blocks.DRAGON_EGG.defaultBlockState()));
    }
}
