// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.PushReaction;
/**
 * Holds only its block, no properties; canBeReplaced ignores context.
 */
public record BlockState(Block getBlock){
public PushReaction getPistonPushReaction(){return getBlock.pushReaction;}
public boolean canBeReplaced(BlockPlaceContext context){return getBlock.replaceable;}}
