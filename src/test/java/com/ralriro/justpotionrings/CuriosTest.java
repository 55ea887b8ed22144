/*
 * Tests, with curios named as a present mod, that worn rings give endless effects whose amplifier
 * counts the rings of each effect, and that taking rings off lowers or removes those effects while
 * a timed effect from elsewhere stays. A second test shows that rings give nothing without Curios.
 * A third shows that a duration of -1 never counts down while a timed one does. All launches share
 * one static temporary config folder.
 */
package com.ralriro.justpotionrings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.justpotionrings.handler.HandlerRing;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.theillusivec4.curios.api.CuriosApi;

class CuriosTest {
    @TempDir
    static Path config;

    @BeforeAll
    static void startWithCurios() throws Exception {
        // Names curios as the only other mod present, so HandlerCurios takes its Curios path on
        // each tick.
        FabricLoader.getInstance().launch(config, List.of("curios"));
    }

    @Test
    void wornRingsGiveStackedEffectsUntilTakenOff() throws Exception {
        // Launched again because ringsGiveNothingWithoutCurios may have run first and launched
        // without Curios.
        startWithCurios();
        class_1657 player = new class_1657();
        class_1799 speed = HandlerRing.createRing(class_1294.field_5904);
        assertTrue(CuriosApi.onItemUse(player, speed));
        assertTrue(CuriosApi.onItemUse(player, HandlerRing.createRing(class_1294.field_5904)));
        assertTrue(CuriosApi.onItemUse(player, HandlerRing.createRing(class_1294.field_18980)));
        // A timed effect from another source, 100 ticks long, with particles and icon; the ring
        // ticks must leave it alone.
        player.method_6092(new class_1293(class_1294.field_5910, 100, 0, false, true, true));

        player.tick();
        // Two speed rings: the first gives amplifier 0 and the second adds one, so the result is
        // 1.
        assertEquals(1, player.method_6112(class_1294.field_5904).method_5578());
        // -1 is the endless duration that ring effects are given.
        assertEquals(-1, player.method_6112(class_1294.field_5904).method_5584());
        assertEquals(0, player.method_6112(class_1294.field_18980).method_5578());

        // One speed ring is left, so the amplifier-1 effect no longer matches, is removed, and
        // comes back at 0.
        CuriosApi.getEquippedCurios(player).remove(speed);
        player.tick();
        assertEquals(0, player.method_6112(class_1294.field_5904).method_5578());

        // After the removal above, index 0 holds the second speed ring, as the asserts below show.
        CuriosApi.getEquippedCurios(player).remove(0);
        player.tick();
        assertNull(player.method_6112(class_1294.field_5904));
        assertEquals(0, player.method_6112(class_1294.field_18980).method_5578());
        // Three ticks have passed since it was given with 100, so 97 remain.
        assertEquals(97, player.method_6112(class_1294.field_5910).method_5584());
    }

    @Test
    void ringsGiveNothingWithoutCurios() throws Exception {
        FabricLoader.getInstance().launch(config, List.of());
        class_1657 player = new class_1657();
        // The ring goes straight into the worn list; curioTick returns at once with curios absent,
        // so no effect is given.
        CuriosApi.getEquippedCurios(player).add(HandlerRing.createRing(class_1294.field_5904));
        player.tick();
        assertTrue(player.method_6026().isEmpty());
    }

    @Test
    void infiniteEffectNeverRunsOutWhileATimedOneDoes() {
        class_1309 entity = new class_1309();
        entity.method_6092(new class_1293(class_1294.field_5904, -1, 0, false, false, false));
        entity.method_6092(new class_1293(class_1294.field_18980, 100, 0, false, true, true));
        for (int tick = 0; tick < 40; tick++) entity.tick();
        assertEquals(-1, entity.method_6112(class_1294.field_5904).method_5584());
        assertEquals("∞", class_1292.method_5577(entity.method_6112(class_1294.field_5904), 1.0F));
        // 100 less 40 ticks leaves 60, which shows as 0:03 at 20 ticks a second.
        assertEquals(60, entity.method_6112(class_1294.field_18980).method_5584());
        assertEquals("0:03", class_1292.method_5577(entity.method_6112(class_1294.field_18980), 1.0F));

        for (int tick = 0; tick < 60; tick++) entity.tick();
        // 60 more ticks bring the timed effect to 0, so it is gone, while the endless one stays at
        // -1.
        assertNull(entity.method_6112(class_1294.field_18980));
        assertEquals(-1, entity.method_6112(class_1294.field_5904).method_5584());
    }
}
