// Minecraft stand-in.
package net.minecraft.world.level.block;
/**
 * Adds nothing to FallingBlock, unlike Minecraft's teleporting egg.
 */
public class DragonEggBlock extends FallingBlock{}
