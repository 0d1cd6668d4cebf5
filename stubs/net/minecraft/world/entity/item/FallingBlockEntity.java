// Minecraft stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;
/**
 * Each tick moves exactly one block down or settles at once, with no velocity, and the entity is
 * never discarded, unlike Minecraft.
 */
public class FallingBlockEntity extends Entity{
public int time;public boolean dropItem=true;private final BlockState blockState;
public FallingBlockEntity(Level level,double x,double y,double z,BlockState blockState){super(null,level);teleportTo(x,y,z);this.blockState=blockState;}
public BlockState getBlockState(){return blockState;}
public void tick(){
Block block=blockState.getBlock();
time++;
BlockPos blockPos=blockPosition().below();
BlockState below=level().getBlockState(blockPos);
VoxelShape shape=below.getBlock().getCollisionShape(below,level(),blockPos,new EntityCollisionContext(this));
if(shape.isEmpty()){teleportTo(position().x,position().y-1,position().z);return;}
teleportTo(position().x,blockPos.y()+shape.height(),position().z);
blockPos=blockPosition();
if(level().getBlockState(blockPos).canBeReplaced(new BlockPlaceContext())&&!FallingBlock.isFree(level().getBlockState(blockPos.below())))level().setBlock(blockPos,blockState,3);
else if(dropItem)level().drops.add(block);}}
