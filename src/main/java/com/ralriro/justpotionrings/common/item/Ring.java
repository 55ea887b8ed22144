package com.ralriro.justpotionrings.common.item;

import net.minecraft.class_1291;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

/**
 * One item serves every effect, which each stack's tag names; with Curios loaded the registered
 * item is the subclass CurioRing.
 */
public class Ring extends class_1792 {
    public Ring() {
        super(new class_1792.class_1793());
    }

    /**
     * The effect named by the stack's "effect" tag, or null when there is none or it is not
     * registered.
     */
    public class_1291 getMobEffect(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        return tag == null ? null : class_2378.field_11159.method_10223(new class_2960(tag.method_10558("effect")));
    }
}
