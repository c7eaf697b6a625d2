// Plays the host: loads the mod, strikes lightning, runs the server's tasks.
package example;

import com.ralvitro.explode.LightningBoltExplodeMod;
import com.ralvitro.explode.config.ModConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class StrikeExample {
    public static void main(String[] args) throws Exception {
        new LightningBoltExplodeMod();
        // Forge loads the common config before posting this event; this host loads none.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        Level level = new Level();
        level.floor();
        for (String arg : args) {
            String[] parts = arg.split("[=,]");
            switch (parts[0]) {
                case "enabled" -> ModConfig.ENABLED.set(Boolean.parseBoolean(parts[1]));
                case "explosionPower" -> ModConfig.EXPLOSION_POWER.set(Integer.parseInt(parts[1]));
                case "fireCount" -> ModConfig.FIRE_COUNT.set(Integer.parseInt(parts[1]));
                default -> level.addFreshEntity(new LightningBolt(level,
                        new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]))));
            }
        }
        level.runTasks();
        level.explosions.forEach(System.out::println);
        level.blocks.keySet().stream().filter(pos -> pos.y() > 63).forEach(pos -> System.out.println("fire " + pos));
    }
}
