/*
 * Adds one ring trade per configured entry to the listings map handed to the wandering-trader
 * entry constructor, running at its start so the constructor only ever reads the enlarged map.
 * Each entry's ring effect id is looked up in the registry, and entries whose lookup yields null
 * are skipped. The remaining entries become listing lambdas that build a fresh offer on every
 * call. These listings are appended after any existing ones under key 1, or fill key 1 alone when
 * it has none.
 */
package com.ralriro.justpotionrings.mixin.compat;

import com.ralriro.justpotionrings.handler.HandlerConfig;
import com.ralriro.justpotionrings.handler.HandlerRing;
import com.ralriro.justpotionrings.handler.TradeConfig;
import com.ralriro.justpotionrings.handler.TradeEntry;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import jeresources.entry.WanderingTraderEntry;

import net.minecraft.class_1291;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_3853;
import net.minecraft.class_7923;
import net.minecraft.class_9306;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = WanderingTraderEntry.class, remap = false)
public class WanderingTraderEntryMixin {
    @Inject(method = "<init>", at = @At(value = "HEAD"))
    private static void init(Int2ObjectMap<class_3853.class_1652[]> itemListings, CallbackInfo info) {
        TradeConfig tradeConfig = HandlerConfig.COMMON.wanderingTraderTrade.getValue();
        // A missing or empty trade list leaves the map untouched.
        if (tradeConfig == null || tradeConfig.trades == null || tradeConfig.trades.isEmpty()) {
            return;
        }

        List<class_3853.class_1652> listings = new ArrayList<>();

        for (TradeEntry entry : tradeConfig.trades) {
            class_1291 effect = class_7923.field_41174.method_63535(class_2960.method_60654(entry.ringEffect));
            if (effect == null) {
                continue;
            }
            // The lambda captures entry and effect, so every call yields a new offer costing
            // entry.emeraldCost with no second cost, with entry.maxNumberSale passed as its use
            // limit.
            listings.add((entity, random) -> {
                return new class_1914(new class_9306(class_1802.field_8687, entry.emeraldCost), Optional.empty(),
                        HandlerRing.createRing(effect), 0, entry.maxNumberSale, 0, 1.0f, 0);
            });
        }

        // Append the configured ring trades to the level 1 listings
        if (!listings.isEmpty() && itemListings != null) {
            class_3853.class_1652[] existingListings = itemListings.get(1);
            class_3853.class_1652[] newListings;
            if (existingListings != null) {
                // Example: 3 existing listings plus 2 rings give a 5-slot copy, and the rings are
                // written at indexes 3 and 4.
                newListings = Arrays.copyOf(existingListings, existingListings.length + listings.size());
                for (int i = 0; i < listings.size(); i++) {
                    newListings[existingListings.length + i] = listings.get(i);
                }
            } else {
                newListings = listings.toArray(new class_3853.class_1652[0]);
            }
            itemListings.put(1, newListings);
        }
    }
}
