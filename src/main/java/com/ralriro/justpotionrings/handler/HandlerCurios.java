package com.ralriro.justpotionrings.handler;

import com.ralriro.justpotionrings.common.item.Ring;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import top.theillusivec4.curios.api.CuriosApi;

public class HandlerCurios {
    public static boolean isModLoaded() {
        return FabricLoader.getInstance().isModLoaded("curios");
    }

    public static void curioTick(class_1657 player) {
        // The Curios API is reached only when that mod is loaded.
        if (!isModLoaded()) return;

        // One ring of an effect gives amplifier 0, and each more ring of that effect one more.
        Map<class_1291, Integer> amplifiers = new HashMap<>();
        for (class_1799 stack : CuriosApi.getEquippedCurios(player)) {
            class_1291 effect = stack.method_7909() instanceof Ring ring ? ring.getMobEffect(stack) : null;
            // Merge starts at 0 and adds 1 per further ring, so two speed rings give amplifier 1.
            if (effect != null) amplifiers.merge(effect, 0, (amplifier, ignored) -> amplifier + 1);
        }

        // Ring effects never run out (duration -1), so those that the worn rings no longer give at
        // that level are removed; effects from other sources stay.
        for (class_1293 effect : new ArrayList<>(player.method_6026())) {
            // The test is only duration -1 and level, not which ring or source gave the effect.
            // One at another level is removed and re-added below, since adding a lower amplifier
            // does not replace a higher one.
            if (effect.method_5584() == -1 && !Integer.valueOf(effect.method_5578()).equals(amplifiers.get(effect.method_5579()))) {
                player.method_6016(effect.method_5579());
            }
        }
        // Not ambient, with no particles or icon.
        amplifiers.forEach((effect, amplifier) -> player.method_6092(new class_1293(effect, -1, amplifier, false, false, false)));
    }
}
