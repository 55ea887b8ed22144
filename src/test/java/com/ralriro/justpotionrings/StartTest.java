/*
 * Tests what the mod's start does: it registers the ring as justpotionrings:ring, adds Trinkets
 * slots only when that mod is present, reads a ring's effect from its tag, and writes or reads the
 * config file. Each test gets its own temporary config folder.
 */
package com.ralriro.justpotionrings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.justpotionrings.handler.HandlerConfig;
import com.ralriro.justpotionrings.handler.HandlerRing;
import com.ralriro.justpotionrings.registry.ModRegistry;

import dev.emi.trinkets.api.TrinketSlots;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path config;

    @Test
    void startRegistersTheRingAndAddsTrinketSlotsOnlyWithTrinkets() throws Exception {
        FabricLoader.getInstance().launch(config, List.of());
        assertSame(ModRegistry.RING, class_2378.field_11142.method_10223(new class_2960("justpotionrings:ring")));
        // With no trinkets in the mod list, no slot is added.
        assertTrue(TrinketSlots.SLOTS.isEmpty());

        FabricLoader.getInstance().launch(config, List.of("trinkets"));
        // The hand and offhand groups each get one ring slot.
        assertEquals(Map.of("hand", List.of("ring"), "offhand", List.of("ring")), TrinketSlots.SLOTS);
    }

    @Test
    void ringCarriesTheEffectOfItsTag() {
        assertSame(class_1294.field_5904, ModRegistry.RING.getMobEffect(HandlerRing.createRing(class_1294.field_5904)));
        // A ring with no tag and one naming an unregistered id both give null.
        assertNull(ModRegistry.RING.getMobEffect(new class_1799(ModRegistry.RING)));
        class_1799 unknown = new class_1799(ModRegistry.RING);
        unknown.method_7948().method_10582("effect", "minecraft:unknown");
        assertNull(ModRegistry.RING.getMobEffect(unknown));
    }

    @Test
    void configIsWrittenWithItsDefaultWhenAbsentAndReadWhenPresent() throws Exception {
        Path file = config.resolve("justpotionrings.json");
        FabricLoader.getInstance().launch(config, List.of());
        // The first launch finds no file, so load writes the default as compact JSON.
        assertEquals("{\"showOnlyObtainableRings\":false}", Files.readString(file));

        Files.writeString(file, "{\"showOnlyObtainableRings\": true}");
        // Launching again runs load once more, which now reads true from the file.
        FabricLoader.getInstance().launch(config, List.of());
        assertTrue(HandlerConfig.COMMON.showOnlyObtainableRings.getValue());
    }
}
