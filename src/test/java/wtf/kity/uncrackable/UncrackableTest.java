/*
 * Tests the dragon egg against sand in a single-column world, one tick at a time: withers may not
 * break the egg, it returns from below the world, its time never advances, and it settles where
 * sand would drop. The fall cases build a fresh Level, place two blocks under column (0,y,0), tick
 * one FallingBlockEntity from y 2, then compare the top block, the block beneath and the drops
 * list.
 */
package wtf.kity.uncrackable;

import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.Test;

class UncrackableTest {
    Level level = new Level();

    FallingBlockEntity tick(Block block, int y) {
        var entity = new FallingBlockEntity(level, 0, y, 0, block.defaultBlockState());
        entity.tick();
        return entity;
    }

    Block at(int y) {
        return level.getBlockState(new BlockPos(0, y, 0)).getBlock();
    }

    // Falls from y 2 onto under, on base
    List<?> fall(Block falling, Block under, Block base) {
        // A fresh level stops blocks and drops from an earlier case from leaking into the next
        // one.
        level = new Level();
        level.setBlock(new BlockPos(0, 1, 0), under.defaultBlockState(), 3);
        level.setBlock(new BlockPos(0, 0, 0), base.defaultBlockState(), 3);
        tick(falling, 2);
        return List.of(at(2), at(1), level.drops);
    }

    @Test void loads() throws Exception {
        assertEquals(Uncrackable.MODID, Uncrackable.class.getAnnotation(Mod.class).value());
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId=\"" + Uncrackable.MODID));
    }

    @Test void witherSparesTheEgg() {
        assertFalse(WitherBoss.canDestroy(DRAGON_EGG.defaultBlockState()));
        assertTrue(WitherBoss.canDestroy(STONE.defaultBlockState()));
    }

    @Test void backFromBelowTheWorld() {
        // Starts under getMinY of -64, and both blocks are expected at 318, one below getMaxY of
        // 319.
        assertEquals(318, tick(SAND, -70).position().y);
        assertEquals(318, tick(DRAGON_EGG, -70).position().y);
    }

    @Test void eggTimeFrozen() {
        assertEquals(0, tick(DRAGON_EGG, 9).time);
        assertEquals(1, tick(SAND, 9).time);
    }

    @Test void eggLandsOnSlab() {
        // Sand lands at 1 + 0.5 = 1.5, which floors to the slab's own cell, so the sand is
        // dropped; the egg is expected to stay at 2 instead.
        assertEquals(List.of(DRAGON_EGG, SLAB, List.of()), fall(DRAGON_EGG, SLAB, STONE));
        assertEquals(List.of(AIR, SLAB, List.of(SAND)), fall(SAND, SLAB, STONE));
    }

    @Test void eggBreaksWhatBlocksIt() {
        assertEquals(List.of(AIR, DRAGON_EGG, List.of(FLOWER_POT)), fall(DRAGON_EGG, FLOWER_POT, STONE));
    }

    @Test void eggNeitherDropsNorFallsFree() {
        assertEquals(List.of(AIR, DRAGON_EGG, List.of(FLOWER_POT)), fall(DRAGON_EGG, FLOWER_POT, AIR));
        assertEquals(List.of(AIR, FLOWER_POT, List.of(SAND)), fall(SAND, FLOWER_POT, AIR));
        // Snow can be replaced, but the air under it counts as free, so the sand is still dropped.
        assertEquals(List.of(AIR, SNOW, List.of(SAND)), fall(SAND, SNOW, AIR));
    }
}
