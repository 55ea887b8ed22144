/*
 * Tests the wandering trader's offers after start: 58 at level 1 and 7 at level 2, where the last
 * is a night vision ring sold singly for 32 emeralds, with one use.
 */
package com.ralriro.justpotionrings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralriro.justpotionrings.registry.ModRegistry;

import java.nio.file.Path;
import java.util.List;
import java.util.Random;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WanderingTest {
    @TempDir
    Path config;

    @Test
    void traderTableIsTheModsWithANightVisionRingLastAtLevelTwo() throws Exception {
        FabricLoader.getInstance().launch(config, List.of());
        assertEquals(58, class_3853.field_17724.get(1).length);
        class_3853.class_1652[] levelTwo = class_3853.field_17724.get(2);
        assertEquals(7, levelTwo.length);

        // Index 6 is the last of the 7. method_7246 builds the offer from a copy of the ring
        // stack, with its count set.
        class_1914 offer = levelTwo[6].method_7246(new class_1657(), new Random());
        assertSame(ModRegistry.RING, offer.method_8250().method_7909());
        assertSame(class_1294.field_18980, ModRegistry.RING.getMobEffect(offer.method_8250()));
        assertEquals(1, offer.method_8250().method_7947());
        assertSame(class_1802.field_8687, offer.method_8246().method_7909());
        // The price stack holds 32 of field_8687, the item that HandlerWandering always asks as
        // payment.
        assertEquals(32, offer.method_8246().method_7947());
        // method_8248 gives the offer's max uses, which is 1 here.
        assertEquals(1, offer.method_8248());
    }
}
