package wtf.kity.uncrackable;

import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.Test;

class UncrackableTest {
    @Test void loads() throws Exception {
        assertEquals(Uncrackable.MODID, Uncrackable.class.getAnnotation(Mod.class).value());
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId=\"" + Uncrackable.MODID));
    }

    @Test void witherSparesTheEgg() {
        assertFalse(WitherBoss.canDestroy(DRAGON_EGG.defaultBlockState()));
        assertTrue(WitherBoss.canDestroy(STONE.defaultBlockState()));
    }
}
