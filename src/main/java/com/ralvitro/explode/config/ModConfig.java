/*
 * Declares a Forge common config in a static block with an on/off flag, an explosion power and a
 * fire count, whose defaults are true, 1 and 4. Callers read each handle with get().
 */
package com.ralvitro.explode.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.IntValue EXPLOSION_POWER;
    public static final ForgeConfigSpec.IntValue FIRE_COUNT;

    static {
        // Nests the three keys under this section, which the pop below closes.
        BUILDER.push("Lightning Bolt Explode Settings");

        ENABLED = BUILDER
                .comment("Enable/Disable the lightning explosion feature")
                .define("enabled", true);

        EXPLOSION_POWER = BUILDER
                .comment("Explosion power when lightning strikes (1 to 10, default 1 = Wither skull)")
                .defineInRange("explosionPower", 1, 1, 10);

        FIRE_COUNT = BUILDER
                .comment("Number of fire blocks to place after lightning strike (1 to 10)")
                .defineInRange("fireCount", 4, 1, 10);

        BUILDER.pop();
        // Built after every define so the spec holds all three values.
        SPEC = BUILDER.build();
    }
}
