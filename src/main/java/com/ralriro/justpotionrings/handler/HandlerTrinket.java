/*
 * Registers a ring trinket slot in both the hand and offhand groups, but only when the trinkets
 * mod is loaded.
 */
package com.ralriro.justpotionrings.handler;

import dev.emi.trinkets.api.TrinketSlots;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public class HandlerTrinket {
    public static boolean isModLoaded() {
        return FabricLoader.getInstance().isModLoaded("trinkets");
    }

    public static void addTrinketSlots() {
        if (!isModLoaded()) return;

        // Both slots use the same empty-slot ring texture from the trinkets namespace.
        TrinketSlots.addSlot(
                "hand",
                "ring",
                new class_2960("trinkets", "textures/item/empty_trinket_slot_ring.png")
        );
        TrinketSlots.addSlot(
                "offhand",
                "ring",
                new class_2960("trinkets", "textures/item/empty_trinket_slot_ring.png")
        );
    }
}
