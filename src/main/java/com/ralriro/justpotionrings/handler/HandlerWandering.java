package com.ralriro.justpotionrings.handler;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;

/**
 * A wandering trader offer: count of the item for price emeralds, with maxUses uses and experience.
 */
public class HandlerWandering implements class_3853.class_1652 {
    private final class_1799 sell;
    private final int price;
    private final int count;
    private final int maxUses;
    private final int experience;

    /**
     * This stack starts with no tag; the other constructor can carry one, such as a ring's effect.
     */
    public HandlerWandering(class_1792 item, int price, int count, int maxUses, int experience) {
        this(new class_1799(item), price, count, maxUses, experience);
    }

    /**
     * The stack is kept, not copied; each offer copies it and sets count as its size.
     */
    public HandlerWandering(class_1799 sell, int price, int count, int maxUses, int experience) {
        this.sell = sell;
        this.price = price;
        this.count = count;
        this.maxUses = maxUses;
        this.experience = experience;
    }

    @Override
    public class_1914 method_7246(class_1297 entity, Random random) {
        // A copy, so that each offer keeps the stack's tag, such as a ring's effect
        class_1799 stack = sell.method_7972();
        stack.method_7939(count);
        // The price is paid in emeralds, and 0.05 is the offer's price multiplier; for example,
        // the level-two night vision ring costs 32 emeralds.
        return new class_1914(new class_1799(class_1802.field_8687, price), stack, maxUses, experience, 0.05F);
    }
}
