/*
 * Builds a ring stack whose "effect" tag holds the effect's registry id as text, such as
 * minecraft:speed, which Ring.getMobEffect reads back.
 */
package com.ralriro.justpotionrings.handler;

import com.ralriro.justpotionrings.registry.ModRegistry;

import net.minecraft.class_1291;
import net.minecraft.class_1799;
import net.minecraft.class_2378;

public class HandlerRing {
    public static class_1799 createRing(class_1291 effect) {
        class_1799 stack = new class_1799(ModRegistry.RING);
        stack.method_7948().method_10582("effect", class_2378.field_11159.method_10221(effect).toString());
        return stack;
    }
}
