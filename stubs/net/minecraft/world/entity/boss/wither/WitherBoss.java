// Minecraft stand-in.
package net.minecraft.world.entity.boss.wither;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
/**
 * True for any non-air block; Minecraft also refuses wither-immune blocks.
 */
public class WitherBoss{public static boolean canDestroy(BlockState state){return state.getBlock()!=Blocks.AIR;}}
