/*
 * Checks the mod's strike handling through the stub host: a static block constructs the mod before
 * any bolt joins, join posts a bolt's join event, and runTasks runs the queued work. One test
 * expects one explosion at the strike and one to three fires two to four blocks out, none touching
 * another; the other expects each guard to stop the strike, and bare ground to get the explosion
 * but no fire.
 */
package com.ralvitro.explode;

import static org.junit.Assert.*;

import com.ralvitro.explode.config.ModConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import org.junit.*;

public class LightningBoltExplodeModTest {
    static {
        new LightningBoltExplodeMod();
    }

    private static LightningBolt join(Level level) throws Exception {
        return level.addFreshEntity(new LightningBolt(level, new BlockPos(1, 64, 2)));
    }

    @Test
    public void strikeExplodesAndSetsFiresAroundIt() throws Exception {
        ModConfig.EXPLOSION_POWER.set(3);
        ModConfig.FIRE_COUNT.set(3);
        for (int run = 0; run < 50; run++) { // fires go at random
            Level level = new Level();
            level.floor();
            join(level);
            level.runTasks();
            assertEquals("[explosion 1.0,64.0,2.0 power 3.0 BLOCK]", level.explosions.toString());
            var fires = level.blocks.keySet().stream().filter(pos -> pos.y() > 63).toList();
            assertTrue(fires.size() >= 1 && fires.size() <= 3);
            for (BlockPos fire : fires) {
                // This is the Chebyshev distance from the strike: a fire at (4, 64, 0) gives
                // max(3, 2) = 3.
                int distance = Math.max(Math.abs(fire.x() - 1), Math.abs(fire.z() - 2));
                assertTrue(fire.y() == 64 && distance >= 2 && distance <= 4);
                // No two fires may touch, even diagonally.
                assertTrue(fires.stream().allMatch(other -> other == fire
                        || Math.abs(other.x() - fire.x()) > 1 || Math.abs(other.z() - fire.z()) > 1));
            }
        }
    }

    @Test
    public void guardsStopTheStrikeOrItsFires() throws Exception {
        Level level = new Level();
        ModConfig.ENABLED.set(false);
        join(level);
        ModConfig.ENABLED.set(true);
        // A level with f_46443_ set, a non-bolt entity and a removed bolt must each be ignored as
        // well.
        level.f_46443_ = true;
        join(level);
        level.f_46443_ = false;
        level.addFreshEntity(new Object());
        join(level).removed = true;
        level.runTasks();
        assertTrue(level.explosions.isEmpty());
        join(level); // no solid ground: the explosion, but no fire
        level.runTasks();
        assertEquals(1, level.explosions.size());
        assertTrue(level.blocks.isEmpty());
    }
}
