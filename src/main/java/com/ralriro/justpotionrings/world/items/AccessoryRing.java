/*
 * Ring item that registers itself as its own accessory handler and keeps its effect on a player
 * while it is worn. On each tick it reapplies the effect with duration -1 and all three flags
 * false. The amplifier comes from counting every stack in the same slot container that carries
 * that effect. On unequip the effect is removed and, if matching rings remain, reapplied at the
 * level they still add up to.
 */
package com.ralriro.justpotionrings.world.items;

import com.ralriro.justpotionrings.handler.HandlerConfig;

import io.wispforest.accessories.api.AccessoriesContainer;
import io.wispforest.accessories.api.core.Accessory;
import io.wispforest.accessories.api.core.AccessoryRegistry;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_6880;

public class AccessoryRing extends Ring implements Accessory {
    public AccessoryRing(class_1792.class_1793 properties) {
        super(properties);
        AccessoryRegistry.register(this, this);
    }

    public void tick(class_1799 stack, SlotReference reference) {
        if (reference.entity() instanceof class_1657 player) {
            class_6880<class_1291> effect = this.getMobEffect(stack);
            if (effect == null) {
                return;
            }
            AccessoriesContainer container = reference.slotContainer();
            if (container == null) {
                return;
            }
            int amplifier = getAmplifier(container, effect);
            // A negative result means no stack in the container carries this effect, so nothing is
            // applied.
            if (amplifier >= 0) {
                player.method_6092(new class_1293(effect, -1, amplifier, false, false, false));
            }
        }
    }

    @Override
    public void onUnequip(class_1799 stack, SlotReference reference) {
        Accessory.super.onUnequip(stack, reference);
        if (reference.entity() instanceof class_1657 player) {
            class_6880<class_1291> effect = this.getMobEffect(stack);
            if (effect == null) {
                return;
            }
            // Only acts when the player currently has the effect; otherwise there is nothing to
            // strip or restore.
            if (player.method_6059(effect)) {
                // Remove the effect, then re-apply it from the rings still equipped
                this.removeEffect(player, effect);
                AccessoriesContainer container = reference.slotContainer();
                if (container == null) {
                    return;
                }
                int amplifier = getAmplifier(container, effect);
                if (amplifier >= 0) {
                    player.method_6092(new class_1293(effect, -1, amplifier, false, false, false));
                }
            }
        }
    }

    public boolean canEquipFromUse(class_1799 stack, SlotReference reference) {
        return true;
    }

    /**
     * Starts at -1 to mean no match, held in an AtomicInteger because the lambda cannot reassign a
     * local. With increaseLevelInRings on, each matching stack adds one, so two matching rings
     * give amplifier 1. With it off, any match gives amplifier 0 however many rings match.
     */
    private int getAmplifier(AccessoriesContainer container, class_6880<class_1291> effect) {
        AtomicInteger amount = new AtomicInteger(-1);
        container.getAccessories().forEach(slotStack -> {
            if (effect.equals(this.getMobEffect(slotStack))) {
                if (HandlerConfig.COMMON.increaseLevelInRings.getValue()) {
                    amount.getAndIncrement();
                } else {
                    amount.set(0);
                }
            }
        });
        return amount.get();
    }
}
