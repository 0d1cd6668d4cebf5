// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.*;
/**
 * One fixed shape, ignoring state, position and context.
 */
public class BlockBehaviour{
protected VoxelShape shape;public PushReaction pushReaction;public boolean replaceable;
public VoxelShape getCollisionShape(BlockState state,BlockGetter level,BlockPos pos,CollisionContext context){return shape;}}
