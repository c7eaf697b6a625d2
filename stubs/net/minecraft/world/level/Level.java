// Stand-in for Minecraft's level: blocks in a map, air elsewhere; explosions recorded.
package net.minecraft.world.level;

import java.util.*;
import java.util.concurrent.Executor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public boolean f_46443_;
    public Map<BlockPos, Block> blocks = new HashMap<>();
    public List<String> explosions = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void floor() {
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                blocks.put(new BlockPos(x, 63, z), new Block(true));
            }
        }
    }

    // As Minecraft spawns an entity: it joins this level.
    public <T> T addFreshEntity(T entity) throws Exception {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        return entity;
    }

    // The server's next tick.
    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }

    public Executor m_7654_() { return tasks::add; }

    public void m_254849_(Object source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        // Only records a line, where Minecraft's explosion also breaks blocks and hurts entities.
        explosions.add("explosion " + x + "," + y + "," + z + " power " + power + " " + interaction);
    }

    public boolean m_46859_(BlockPos pos) { return !blocks.containsKey(pos); }
    public Block m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, new Block(false)); }
    /**
     * Flags are ignored and nothing is returned, unlike Minecraft's setBlock.
     */
    public void m_7731_(BlockPos pos, Block state, int flags) { blocks.put(pos, state); }

    public enum ExplosionInteraction { BLOCK }
}
