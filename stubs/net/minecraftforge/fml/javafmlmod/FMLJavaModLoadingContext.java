// Stand-in for Forge's Java mod loading context, also the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.function.Consumer;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class FMLJavaModLoadingContext {
    private static Consumer<FMLCommonSetupEvent> listener;

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public FMLJavaModLoadingContext getModEventBus() { return this; }
    /**
     * Keeps only the last listener; Forge's mod bus calls every listener added.
     */
    public void addListener(Consumer<FMLCommonSetupEvent> listener) { FMLJavaModLoadingContext.listener = listener; }
    public void post(FMLCommonSetupEvent event) { listener.accept(event); }
}
