/*
 * Reapplies the potion effects of rings worn in Baubles slots to a player on every call, then
 * strips leftover ring effects that were not refreshed. It runs only when the baubles mod is
 * loaded and the entity is a player. Each ring's effect is applied with a fixed marker duration,
 * and the amplifier grows with how many worn stacks share that effect. The cleanup pass relies on
 * that marker to tell stale ring effects apart.
 */
package com.ralriro.justpotionrings.handler;

import com.ralriro.justpotionrings.common.items.Ring;
import com.lazy.baubles.api.BaublesApi;
import com.lazy.baubles.api.cap.IBaublesItemHandler;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class HandlerBaubles {
    /**
     * Checked first in baubleTick, so the Baubles API is only reached when the baubles mod is
     * present.
     */
    public static boolean isModLoaded() {
        return ModList.get().isLoaded("baubles");
    }

    public static void baubleTick(LivingEntity livingEntity) {
        if (isModLoaded() && livingEntity instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity) livingEntity;
            BaublesApi.getBaublesHandler(player).ifPresent(handlerObject -> {
                IBaublesItemHandler handler = (IBaublesItemHandler) handlerObject;

                for (int j = 0; j < handler.getSlots(); j++) {
                    final ItemStack itemStack = handler.getStackInSlot(j);
                    if (itemStack.func_77973_b() instanceof Ring) {
                        final Ring ring = (Ring) itemStack.func_77973_b();
                        if (ring.getMobEffect(itemStack) != null) {
                            // Starts at -1 because the inner loop also counts this stack itself;
                            // for example, two worn rings with the same effect give amount 1, the
                            // second level.
                            int amount = -1;
                            for (int i = 0; i < handler.getSlots(); i++) {
                                final Effect otherEffect = ring.getMobEffect(handler.getStackInSlot(i));
                                if (otherEffect != null && ring.getMobEffect(itemStack).equals(otherEffect)) {
                                    amount++;
                                }
                            }

                            // The duration 999999999 is the marker the cleanup below looks for,
                            // and the three false flags turn off the ambient, particle and icon
                            // display.
                            final EffectInstance instance = new EffectInstance(ring.getMobEffect(itemStack), 999999999, amount, false, false, false);
                            livingEntity.func_195064_c(instance);
                        }
                    }
                }
            });
            // Clear ring effects that are no longer being refreshed
            ForgeRegistries.POTIONS.forEach(effect -> {
                // Any active effect whose remaining duration is one to four below the marker
                // counts as a ring effect that was not reapplied and is removed, even if some
                // other source happened to give it that duration.
                if (livingEntity.func_70644_a(effect) &&
                        (livingEntity.func_70660_b(effect).func_76459_b() == 999999998 ||
                                livingEntity.func_70660_b(effect).func_76459_b() == 999999997 ||
                                livingEntity.func_70660_b(effect).func_76459_b() == 999999996 ||
                                livingEntity.func_70660_b(effect).func_76459_b() == 999999995)) {
                    livingEntity.func_195063_d(effect);
                }
            });
        }
    }
}
