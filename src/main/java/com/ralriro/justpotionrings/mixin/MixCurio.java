/*
 * Hooks the end of every player tick to run the Curios handler for that player.
 */
package com.ralriro.justpotionrings.mixin;

import com.ralriro.justpotionrings.handler.HandlerCurios;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class MixCurio {
    @Inject(method = "tick", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        // Casting through Object lets this refer to the mixed-in player type.
        class_1657 player = (class_1657) (Object) this;
        HandlerCurios.curioTick(player);
    }
}
