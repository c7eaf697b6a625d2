// Stand-in for Minecraft's block, which is also its own single state.
package net.minecraft.world.level.block;

public record Block(boolean solid) {
    public Block m_49966_() { return this; }
    public boolean m_280296_() { return solid; }
    public boolean m_60713_(Block block) { return block == this; }
}
