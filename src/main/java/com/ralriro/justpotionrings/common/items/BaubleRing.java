/*
 * Turns a ring stack into a worn bauble: on each worn tick for a player, it builds a long-lasting
 * effect instance from the ring's MobEffect, with the amplifier set by how many bauble slots hold
 * a ring of the same effect. When the ring is unequipped, it checks the player with m_21023_ and,
 * if true, calls m_21195_ for that effect.
 */
package com.ralriro.justpotionrings.common.items;

import lazy.baubles.api.BaublesAPI;
import lazy.baubles.api.bauble.BaubleType;
import lazy.baubles.api.bauble.IBauble;
import lazy.baubles.api.bauble.IBaublesItemHandler;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BaubleRing extends Ring implements IBauble {
    @Override
    public BaubleType getBaubleType(ItemStack stack) {
        return BaubleType.RING;
    }

    @Override
    public void onWornTick(LivingEntity entityLivingBase, ItemStack itemStack) {
        if (entityLivingBase instanceof Player player) {
            // Rings without an effect do nothing, and this check keeps the later equals call from
            // running on null.
            if (this.getMobEffect(itemStack) == null) return;
            BaublesAPI.getBaublesHandler(player).ifPresent((IBaublesItemHandler handler) -> {
                // Each additional worn ring with the same effect raises the amplifier by one
                int amp = -1;
                for (int i = 0; i < handler.getSlots(); ++i) {
                    ItemStack stack = handler.getStackInSlot(i);
                    MobEffect potion = this.getMobEffect(stack);
                    if (potion != null && this.getMobEffect(itemStack).equals(potion)) {
                        amp++;
                    }
                }
                // A duration of 999999999 ticks and three false flags (ambient, particles, icon)
                // make a hidden, effectively unending effect, rebuilt on every tick.
                MobEffectInstance potionEffect = new MobEffectInstance(this.getMobEffect(itemStack), 999999999, amp, false, false, false);
                player.m_7292_(potionEffect);
            });
        }
    }

    @Override
    public void onUnequipped(LivingEntity entityLivingBase, ItemStack itemStack) {
        if (entityLivingBase instanceof Player player) {
            if (this.getMobEffect(itemStack) == null) return;
            if (player.m_21023_(this.getMobEffect(itemStack))) {
                player.m_21195_(this.getMobEffect(itemStack));
            }
        }
    }

    @Override
    public boolean canEquip(LivingEntity player) {
        // Any living entity may equip it, and no limit on duplicates is imposed here.
        return true;
    }
}
