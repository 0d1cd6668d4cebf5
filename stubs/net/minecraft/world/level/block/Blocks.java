// Minecraft stand-in.
package net.minecraft.world.level.block;
import static net.minecraft.world.level.material.PushReaction.*;
/**
 * Only these seven blocks exist, each with a fixed collision height.
 */
public class Blocks{public static final Block AIR=new Block(0,NORMAL,true),STONE=new Block(1,NORMAL,false),SLAB=new Block(.5,NORMAL,false),FLOWER_POT=new Block(.375,DESTROY,false),SNOW=new Block(.125,NORMAL,true),SAND=new FallingBlock(),DRAGON_EGG=new DragonEggBlock();}
