/*
 * Runs the Curios handler and then the Baubles handler at the end of every player's tick, so worn
 * rings are reapplied each tick.
 */
package com.ralriro.justpotionrings.mixin;

import com.ralriro.justpotionrings.handler.HandlerBaubles;
import com.ralriro.justpotionrings.handler.HandlerCurios;

import net.minecraft.entity.player.PlayerEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerEntity.class)
public class MixLivingEntity {
    @Inject(method = "tick", at = @At("TAIL"))
    private void tick(CallbackInfo info) {
        // The cast through Object is needed because this mixin class is not a PlayerEntity at
        // compile time.
        final PlayerEntity livingEntity = (PlayerEntity) (Object) this;
        HandlerCurios.curioTick(livingEntity);
        HandlerBaubles.baubleTick(livingEntity);
    }
}
