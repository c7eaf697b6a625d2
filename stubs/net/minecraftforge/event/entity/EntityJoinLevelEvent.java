// Stand-in for Forge's entity join event.
package net.minecraftforge.event.entity;

import net.minecraft.world.level.Level;

public record EntityJoinLevelEvent(Object getEntity, Level getLevel) {}
