/*
 * Intercepts the string-returning method_5577 of class_1292 at its start and replaces its result
 * with an infinity sign when method_5584 gives -1, while other values run the original code
 * unchanged.
 */
package com.ralriro.justpotionrings.mixin;

import net.minecraft.class_1292;
import net.minecraft.class_1293;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1292.class)
public class MobEffectUtilMixin {
    // Effects with a duration of -1 are shown as infinite
    @Inject(at = @At("HEAD"), method = "method_5577(Lnet/minecraft/class_1293;F)Ljava/lang/String;", cancellable = true)
    private static void onFormatDuration(class_1293 mobEffectInstance, float delta, CallbackInfoReturnable<String> info) {
        // Setting a return value on this cancellable injection skips the original method body.
        if (mobEffectInstance.method_5584() == -1)
            info.setReturnValue("∞");
    }
}
