// Stand-in for Minecraft's lightning bolt; the host can mark it removed.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LightningBolt {
    private final Level level;
    private final BlockPos pos;
    public boolean removed;

    public LightningBolt(Level level, BlockPos pos) { this.level = level; this.pos = pos; }

    public boolean m_213877_() { return removed; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return pos; }
}
