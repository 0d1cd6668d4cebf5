// Minecraft stand-in.
package net.minecraft.world.level.gameevent;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Only BLOCK_DESTROY; Context.of ignores the state.
 */
public enum GameEvent{BLOCK_DESTROY;public static class Context{public static Context of(BlockState state){return new Context();}}}
