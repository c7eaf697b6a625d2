// Stand-in for Forge's loading context: no config file is read.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, Object spec) {}
}
