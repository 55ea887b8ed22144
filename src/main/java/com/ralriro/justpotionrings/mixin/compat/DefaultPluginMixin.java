/*
 * Hooks the REI default plugin's entry registration to replace the plain ring entry with one ring
 * per registered status effect. After REI adds its own entries, the ring variants are inserted
 * after the plain ring and the plain ring is removed. When the config option is on, rings whose
 * effect id is not among the valid recipe ids are also removed.
 */
package com.ralriro.justpotionrings.mixin.compat;

import com.ralriro.justpotionrings.handler.HandlerConfig;
import com.ralriro.justpotionrings.handler.HandlerRing;
import com.ralriro.justpotionrings.handler.RingRecipeData;
import com.ralriro.justpotionrings.registry.ModRegistry;

import java.util.HashSet;
import java.util.Set;

import me.shedaniel.rei.api.EntryRegistry;
import me.shedaniel.rei.api.EntryStack;
import me.shedaniel.rei.plugin.DefaultPlugin;

import net.minecraft.class_1799;
import net.minecraft.class_2378;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The target class belongs to REI rather than Minecraft, so its names are not remapped.
 */
@Mixin(value = DefaultPlugin.class, remap = false)
public abstract class DefaultPluginMixin {

    /**
     * Injecting at the end ensures the plain ring entry already exists to serve as the insertion
     * anchor.
     */
    @Inject(at = @At(value = "TAIL"), method = "registerEntries(Lme/shedaniel/rei/api/EntryRegistry;)V")
    private void onRegisterEntries(EntryRegistry entryRegistry, CallbackInfo info) {
        // Add one ring entry per registered status effect, then drop the plain ring entry
        class_2378.field_11159.forEach(effect -> entryRegistry.registerEntriesAfter(EntryStack.create(new class_1799(ModRegistry.RING)), EntryStack.create(HandlerRing.createRing(effect)).setting(EntryStack.Settings.CHECK_TAGS, EntryStack.Settings.TRUE)));
        // The plain ring is removed only after the loop, because every insertion uses it as the
        // anchor.
        entryRegistry.removeEntry(EntryStack.create(new class_1799(ModRegistry.RING)));
        if (HandlerConfig.COMMON.showOnlyObtainableRings.getValue()) {
            // Hide rings whose effect has no valid recipe
            class_2378.field_11159.forEach(effect -> {
                // The effect is matched by its registry id string against the valid recipe ids.
                if (!ringDisplayList().contains(class_2378.field_11159.method_10221(effect).toString())) entryRegistry.removeEntry(EntryStack.create(HandlerRing.createRing(effect)));
            });
        }
    }

    @Unique
    private Set<String> ringDisplayList() {
        // A new set is built on each call, once per effect in the loop above.
        return new HashSet<>(RingRecipeData.getValidRecipes());
    }
}
