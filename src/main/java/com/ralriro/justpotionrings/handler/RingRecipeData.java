package com.ralriro.justpotionrings.handler;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_2378;

/**
 * The effects of the ring recipes loaded so far, by registry id.
 */
public class RingRecipeData {
    /**
     * Insertion order is kept, and an effect named by several recipes appears once.
     */
    private static final Set<String> VALID_RECIPES = new LinkedHashSet<>();

    // A recipe whose effect is not registered (null) makes no valid ring.
    public static void addRecipe(class_1291 effect) {
        if (effect != null) VALID_RECIPES.add(class_2378.field_11159.method_10221(effect).toString());
    }

    /**
     * The live set, not a copy, so recipes loaded later show in it.
     */
    public static Set<String> getValidRecipes() {
        return VALID_RECIPES;
    }
}
