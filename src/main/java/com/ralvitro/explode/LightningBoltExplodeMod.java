package com.ralvitro.explode;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("lightningboltexplode")
public class LightningBoltExplodeMod {

    public static final String MODID = "lightningboltexplode";
    /**
     * One shared generator for all fire placement. java.util.Random is thread-safe, so concurrent
     * use only contends and does not corrupt its state.
     */
    private static final Random RANDOM = new Random();

    public LightningBoltExplodeMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::commonSetup);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.ralvitro.explode.config.ModConfig.SPEC);
        // Registered as an instance because the handler's subscribed method is not static.
        MinecraftForge.EVENT_BUS.register(new LightningEventHandler());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // No additional setup needed
    }

    public static class LightningEventHandler {
        @SubscribeEvent
        public void onEntityJoinLevel(EntityJoinLevelEvent event) {
            if (!com.ralvitro.explode.config.ModConfig.ENABLED.get()) {
                return;
            }

            if (!event.getLevel().f_46443_ && event.getEntity() instanceof LightningBolt lightning) {
                // Defer the explosion to the server's task queue
                event.getLevel().m_7654_().execute(() -> {
                    if (lightning.m_213877_()) {
                        return;
                    }
                    Level level = lightning.m_9236_();
                    BlockPos strikePos = lightning.m_20183_();
                   
                    // Create explosion that may break blocks
                    float explosionPower = com.ralvitro.explode.config.ModConfig.EXPLOSION_POWER.get();
                    level.m_254849_(null, strikePos.m_123341_(), strikePos.m_123342_(), strikePos.m_123343_(), 
                        explosionPower, Level.ExplosionInteraction.BLOCK);
                   
                    // Place fire blocks randomly around the strike point
                    placeFire(level, strikePos);
                });
            }
        }
        
        /**
         * Places at most fireCount fires. Each fire gets up to 10 random tries, and if none passes
         * canPlaceFire that fire is dropped, so fewer may appear. With the 1 to 10 config range
         * this is at most 100 tries.
         */
        private void placeFire(Level level, BlockPos strikePos) {
            // Place configured number of fire blocks randomly within a 9x9 area
            int fireCount = com.ralvitro.explode.config.ModConfig.FIRE_COUNT.get();
            for (int i = 0; i < fireCount; i++) {
                // Try to find a valid position for fire
                for (int attempt = 0; attempt < 10; attempt++) {
                    int offsetX = RANDOM.nextInt(9) - 4; // Random offset from -4 to 4
                    int offsetZ = RANDOM.nextInt(9) - 4;
                    
                    // Skip if too close to strike center (1 block radius)
                    if (Math.abs(offsetX) <= 1 && Math.abs(offsetZ) <= 1) {
                        // A skipped centre offset still uses up one of the 10 tries; 9 of the 81
                        // cells fall here.
                        continue;
                    }
                    
                    // The y offset is always 0, so fire only goes at the strike's own height.
                    BlockPos firePos = strikePos.m_7918_(offsetX, 0, offsetZ);
                   
                    if (canPlaceFire(level, firePos)) {
                        level.m_7731_(firePos, Blocks.f_50083_.m_49966_(), 3);
                        break; // Position found, move to next fire
                    }
                }
            }
        }
        
        private boolean canPlaceFire(Level level, BlockPos pos) {
            // Check if the position is air and has solid ground below
            if (!level.m_46859_(pos) || !level.m_8055_(pos.m_7495_()).m_280296_()) {
                return false;
            }
           
            // Check for existing fire within 3x3 area
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos checkPos = pos.m_7918_(x, 0, z);
                    if (level.m_8055_(checkPos).m_60713_(Blocks.f_50083_)) {
                        return false;
                    }
                }
            }
           
            return true;
        }
    }
}
