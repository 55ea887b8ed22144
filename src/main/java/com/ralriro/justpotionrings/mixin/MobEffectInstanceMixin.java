/*
 * Mixin into class_1293 that, when field_5895 holds -1, takes over two of its methods at their
 * head. For method_5585 it runs the field_5896 hook and returns true; for method_5588 it returns
 * -1. Any other value falls through to the target's own code.
 */
package com.ralriro.justpotionrings.mixin;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Treats a duration of -1 as an effect that never runs out.
 */
@Mixin(class_1293.class)
public class MobEffectInstanceMixin {
    @Shadow
    @Final
    private class_1291 field_5896;
    @Shadow
    private int field_5893;
    @Shadow
    int field_5895;

    @Inject(
            method = "method_5585(Lnet/minecraft/class_1309;Ljava/lang/Runnable;)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onTick(class_1309 livingEntity, Runnable runnable, CallbackInfoReturnable<Boolean> info) {
        if (this.field_5895 == -1) {
            if (this.field_5896.method_5552(livingEntity.field_6012, this.field_5893)) {
                this.field_5896.method_5572(livingEntity, this.field_5893);
            }
            // Setting a return value on a cancellable injection cancels the target, so its own
            // body never runs for -1.
            info.setReturnValue(true);
        }
    }

    @Inject(
            method = "method_5588()I",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onTickDownDuration(CallbackInfoReturnable<Integer> info) {
        if (this.field_5895 == -1) {
            // Returns -1 in place of the target's body, so that body does not run for the -1 case.
            info.setReturnValue(-1);
        }
    }
}
