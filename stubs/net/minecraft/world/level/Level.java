// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
/**
 * Unlike Minecraft, setBlock ignores flags, and drops are recorded in a list rather than spawned.
 */
public class Level implements BlockGetter{
private final Map<BlockPos,BlockState> blocks=new HashMap<>();
public final List<Block> drops=new ArrayList<>();
public int getMinY(){return -64;}
public int getMaxY(){return 319;}
public BlockState getBlockState(BlockPos pos){return blocks.getOrDefault(pos,Blocks.AIR.defaultBlockState());}
public BlockEntity getBlockEntity(BlockPos pos){return null;}
public void setBlock(BlockPos pos,BlockState state,int flags){blocks.put(pos,state);}
public void gameEvent(GameEvent event,BlockPos pos,GameEvent.Context context){}}
