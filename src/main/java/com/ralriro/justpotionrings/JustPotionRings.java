/*
 * Fabric entry point that at start reads the config, registers the ring item, then adds the
 * Trinkets ring slots, in that order.
 */
package com.ralriro.justpotionrings;

import com.ralriro.justpotionrings.handler.HandlerConfig;
import com.ralriro.justpotionrings.handler.HandlerTrinket;
import com.ralriro.justpotionrings.registry.ModRegistry;

import net.fabricmc.api.ModInitializer;

public class JustPotionRings implements ModInitializer {
    public static final String MOD_ID = "justpotionrings";

    @Override
    public void onInitialize() {
        HandlerConfig.load();
        ModRegistry.register();
        HandlerTrinket.addTrinketSlots();
    }
}
