/*
 * Keeps potion effects on a player in step with the ring items in their bauble slots. Each worn
 * tick, a ring counts every slot holding a stack with its effect and passes the player an effect
 * instance whose amplifier grows with that count, or stays at zero, depending on the config. On
 * unequip the effect is removed and then rebuilt from the rings still found. fixRingBauble
 * compares slots with a caller-held snapshot, so the caller must pass the same map on each call.
 */
package com.ralriro.justpotionrings.world.items;

import com.ralriro.justpotionrings.handler.HandlerConfig;

import java.util.Map;

import lazy.baubles.api.BaublesAPI;
import lazy.baubles.api.bauble.BaubleType;
import lazy.baubles.api.bauble.IBauble;
import lazy.baubles.api.bauble.IBaublesItemHandler;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BaubleRing extends Ring implements IBauble {
    public BaubleRing(Item.Properties properties) {
        super(properties);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.RING;
    }

    /**
     * For each slot whose stack fails the check against its snapshot entry, the effect of a ring
     * that was there is removed, and a copy of the new stack replaces the entry, so the map is
     * changed in place.
     */
    public static void fixRingBauble(Player player, Map<Integer, ItemStack> prevBaubles) {
        BaublesAPI.getBaublesHandler(player).ifPresent(baubles -> {
            IBaublesItemHandler handler = (IBaublesItemHandler) baubles;
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack now = handler.getStackInSlot(i);
                ItemStack prev = prevBaubles.getOrDefault(i, ItemStack.f_41583_);
                if (!ItemStack.m_41728_(now, prev)) {
                    if (prev.m_41720_() instanceof BaubleRing ring) {
                        ring.removeEffect(player, ring.getMobEffect(prev));
                    }
                    prevBaubles.put(i, now.m_41777_());
                }
            }
        });
    }

    @Override
    public void onWornTick(LivingEntity livingEntity, ItemStack stack) {
        if (livingEntity instanceof Player player) {
            MobEffect effect = getMobEffect(stack);
            if (effect != null) {
                BaublesAPI.getBaublesHandler(player).ifPresent(baubles -> {
                    IBaublesItemHandler handler = (IBaublesItemHandler) baubles;
                    // Counted over all slots, not only this stack, so several matching rings give
                    // one shared amplifier.
                    int level = getAmplifier(handler, effect);
                    if (level >= 0) {
                        // Sent again every tick, so the amplifier follows changes in the ring
                        // count.
                        player.m_7292_(new MobEffectInstance(effect, -1, level, false, false, false));
                    }
                });
            }
        }
    }

    @Override
    public void onUnequipped(LivingEntity livingEntity, ItemStack stack) {
        if (livingEntity instanceof Player player) {
            MobEffect effect = getMobEffect(stack);
            if (effect != null) {
                // Removing first lets a lower amplifier replace the old one; if no matching ring
                // is found, level stays -1 and nothing is re-added.
                removeEffect(player, effect);
                BaublesAPI.getBaublesHandler(player).ifPresent(baubles -> {
                    IBaublesItemHandler handler = (IBaublesItemHandler) baubles;
                    int level = getAmplifier(handler, effect);
                    if (level >= 0) {
                        player.m_7292_(new MobEffectInstance(effect, -1, level, false, false, false));
                    }
                });
            }
        }
    }

    @Override
    public boolean canEquip(LivingEntity player) {
        return true;
    }

    // Get the level by increasing same potion effect ring
    private int getAmplifier(IBaublesItemHandler stacksHandler, MobEffect effect) {
        // -1 means no match. With increaseLevelInRings on, two matching rings give 1; with it off,
        // any match gives 0.
        int level = -1;
        for (int i = 0; i < stacksHandler.getSlots(); i++) {
            ItemStack s = stacksHandler.getStackInSlot(i);
            MobEffect slotEffect = getMobEffect(s);
            if (effect.equals(slotEffect) && !s.m_41619_()) {
                if (HandlerConfig.COMMON.increaseLevelInRings.getValue()) {
                    level += 1;
                }
                else {
                    level = 0;
                }
            }
        }
        return level;
    }
}
