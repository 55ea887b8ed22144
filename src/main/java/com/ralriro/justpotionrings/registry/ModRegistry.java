/*
 * Creates the mod's single ring item, choosing the Curios kind when that mod is loaded, and
 * registers it in the item registry as justpotionrings:ring.
 */
package com.ralriro.justpotionrings.registry;

import com.ralriro.justpotionrings.JustPotionRings;
import com.ralriro.justpotionrings.common.item.CurioRing;
import com.ralriro.justpotionrings.common.item.Ring;
import com.ralriro.justpotionrings.handler.HandlerCurios;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModRegistry {
    // CurioRing is only loaded with Curios present, since it implements Curios' interface.
    public static final Ring RING = HandlerCurios.isModLoaded() ? new CurioRing() : new Ring();

    public static void register() {
        class_2378.method_10230(class_2378.field_11142, new class_2960(JustPotionRings.MOD_ID, "ring"), RING);
    }
}
