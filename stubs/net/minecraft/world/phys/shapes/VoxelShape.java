// Minecraft stand-in.
package net.minecraft.world.phys.shapes;
/**
 * Reduced to a height; empty means zero height.
 */
public record VoxelShape(double height){public boolean isEmpty(){return height==0;}}
