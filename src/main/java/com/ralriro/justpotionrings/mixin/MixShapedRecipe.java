/*
 * At the start of the target's outputFromJson, when the JSON names a Ring item and has an "nbt"
 * object, builds a ring stack, copies that object's "effect" string into the stack's tag, records
 * the ring's effect with RingRecipeData, and returns that stack.
 */
package com.ralriro.justpotionrings.mixin;

import com.ralriro.justpotionrings.common.item.Ring;
import com.ralriro.justpotionrings.handler.RingRecipeData;
import com.google.gson.JsonObject;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1869;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1869.class)
public abstract class MixShapedRecipe {
    // Ring outputs take their "effect" tag from the recipe's "nbt" object
    @Inject(method = "outputFromJson", at = @At("HEAD"), cancellable = true)
    private static void outputFromJson(JsonObject json, CallbackInfoReturnable<class_1799> cir) {
        class_1792 item = class_1869.method_8155(json);
        if (item instanceof Ring ring) {
            class_1799 stack = new class_1799(ring);
            // Without "nbt" the callback is left alone, so the original method builds the output.
            if (json.has("nbt")) {
                stack.method_7948().method_10582("effect", json.getAsJsonObject("nbt").get("effect").getAsString());
                RingRecipeData.addRecipe(ring.getMobEffect(stack));
                // Setting the return value cancels the rest of the original method.
                cir.setReturnValue(stack);
            }
        }
    }
}
