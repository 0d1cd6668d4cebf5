// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
/**
 * isFree checks only replaceability, not fire or liquids.
 */
public class FallingBlock extends Block{
public FallingBlock(){super(1,PushReaction.NORMAL,false);}
public static boolean isFree(BlockState state){return state.canBeReplaced(null);}}
