// Stand-in for Minecraft's block list: fire only.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50083_ = new Block(false);
}
