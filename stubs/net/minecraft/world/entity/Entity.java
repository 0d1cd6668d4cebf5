// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
/**
 * Ignores entityType; position stays null until teleportTo, unlike Minecraft.
 */
public class Entity{
private final Level level;private Vec3 position;
public Entity(EntityType<?> entityType,Level level){this.level=level;}
public Level level(){return level;}
public Vec3 position(){return position;}
public BlockPos blockPosition(){return new BlockPos((int)Math.floor(position.x),(int)Math.floor(position.y),(int)Math.floor(position.z));}
public void teleportTo(double x,double y,double z){position=new Vec3(x,y,z);}}
