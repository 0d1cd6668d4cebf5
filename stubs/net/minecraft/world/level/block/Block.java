// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;
/**
 * dropResources records the block itself in level.drops, not loot-table items.
 */
public class Block extends BlockBehaviour{
public Block(double height,PushReaction pushReaction,boolean replaceable){shape=new VoxelShape(height);this.pushReaction=pushReaction;this.replaceable=replaceable;}
public BlockState defaultBlockState(){return new BlockState(this);}
public static void dropResources(BlockState state,Level level,BlockPos pos,BlockEntity blockEntity){level.drops.add(state.getBlock());}}
