/*
 * Tests the ring recipes the mod ships. Each shaped recipe result parses into a ring that carries
 * its effect, and each effect that is known is recorded in RingRecipeData. Other results parse as
 * plain stacks. It also checks what REI lists: rings for three effects by default, and only the
 * two that have recipes once showOnlyObtainableRings is true. Recipes are loaded once before all
 * tests, with REI present, and the config folder is shared by the whole class.
 */
package com.ralriro.justpotionrings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralriro.justpotionrings.handler.RingRecipeData;
import com.ralriro.justpotionrings.registry.ModRegistry;

import host.Launcher;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.shedaniel.rei.api.EntryRegistry;
import me.shedaniel.rei.api.EntryStack;
import me.shedaniel.rei.plugin.DefaultPlugin;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1869;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecipeTest {
    @TempDir
    static Path config;

    @BeforeAll
    static void startAndLoadRecipes() throws Exception {
        FabricLoader.getInstance().launch(config, List.of("roughlyenoughitems"));
        // Parsing the recipe results is what records their effects in RingRecipeData, a static set
        // that lasts for the whole class.
        Launcher.loadRecipes();
    }

    private static class_1799 output(String json) {
        // Turns a recipe's result object into a stack through the same call that loadRecipes uses.
        return class_1869.outputFromJson(new Gson().fromJson(json, JsonObject.class));
    }

    @Test
    void shippedRecipesMakeRingsWithTheirEffects() throws Exception {
        Map<String, class_1799> results = Launcher.loadRecipes();
        assertSame(class_1294.field_5904, ModRegistry.RING.getMobEffect(results.get("ring_speed.json")));
        assertSame(class_1294.field_18980, ModRegistry.RING.getMobEffect(results.get("ring_night_vision.json")));
        // Only the two shipped effects are recorded; the set keeps load order, but Set.equals
        // ignores order.
        assertEquals(Set.of("minecraft:speed", "minecraft:night_vision"), RingRecipeData.getValidRecipes());
    }

    @Test
    void otherResultsParseAsBeforeAndAnUnknownEffectIsNoValidRecipe() {
        class_1799 plainRing = output("{\"item\": \"justpotionrings:ring\"}");
        assertSame(ModRegistry.RING, plainRing.method_7909());
        // A result without nbt gives a ring with no tag, and so no effect.
        assertNull(plainRing.method_7969());

        class_1799 emeralds = output("{\"item\": \"field_8687\", \"count\": 3}");
        assertSame(class_1802.field_8687, emeralds.method_7909());
        assertEquals(3, emeralds.method_7947());

        // An unregistered effect id still parses, but nothing is recorded, because addRecipe skips
        // a null effect.
        output("{\"item\": \"justpotionrings:ring\", \"nbt\": {\"effect\": \"minecraft:unknown\"}}");
        assertFalse(RingRecipeData.getValidRecipes().contains("minecraft:unknown"));
    }

    @Test
    void reiListsARingPerEffectAndWithTheOptionOnlyObtainableOnes() throws Exception {
        // No plain ring appears in this list; reiRings would show one as "plain".
        assertEquals(List.of("minecraft:night_vision", "minecraft:speed", "minecraft:strength"), reiRings());

        Files.writeString(config.resolve("justpotionrings.json"), "{\"showOnlyObtainableRings\": true}");
        // Relaunching rereads the config, now true, and loads the recipes again.
        startAndLoadRecipes();
        assertEquals(List.of("minecraft:night_vision", "minecraft:speed"), reiRings());
    }

    /** The effects of the rings that REI lists, sorted; a plain ring shows as "plain". */
    private static List<String> reiRings() {
        EntryRegistry entries = new EntryRegistry();
        new DefaultPlugin().registerEntries(entries);
        // Keeps only ring stacks and maps each to its effect id; the sort makes the result
        // independent of REI's entry order.
        return entries.getStacksList().stream().map(EntryStack::getItemStack).filter(stack -> stack.method_7909() == ModRegistry.RING)
                .map(stack -> stack.method_7969() == null ? "plain" : stack.method_7969().method_10558("effect")).sorted().toList();
    }
}
