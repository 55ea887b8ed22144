/*
 * Builds the per-level offer table stored in the shadowed field_17724 of class_3853. An
 * ImmutableMap maps level keys 1 and 2 to arrays of class_1652 entries, and every entry is a
 * HandlerWandering. The shadowed method_16928 then converts that map into a fastutil
 * Int2ObjectMap. Key 1 holds 58 entries built from class_1802 items. Key 2 holds seven entries,
 * and the last is a ring made by HandlerRing.createRing from class_1294.field_18980. The field
 * initializer calls method_16928, so that method must resolve when the class initializes.
 */
package com.ralriro.justpotionrings.mixin;

import com.ralriro.justpotionrings.handler.HandlerRing;
import com.ralriro.justpotionrings.handler.HandlerWandering;
import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Mixin merges this class's members into class_3853. Being abstract, the class itself can never be
 * instantiated. Both of its members are static, so they belong to the target class rather than to
 * any instance.
 */
@Mixin(class_3853.class)
public abstract class MixWandering {

    @Shadow
    private static Int2ObjectMap<class_3853.class_1652[]> method_16928(ImmutableMap<Integer, class_3853.class_1652[]> map) {
        // Copies each entry of the immutable map into a mutable fastutil map with primitive int
        // keys, unboxing the Integer keys. For the table below, the result has two keys: 1 maps to
        // the 58-entry array and 2 maps to the 7-entry array. Only the map structure is new; the
        // arrays are stored by reference, not cloned. Duplicate keys cannot reach this point,
        // because ImmutableMap.of throws IllegalArgumentException when a key repeats.
        return new Int2ObjectOpenHashMap<>(map);
    }

    // Wandering trader offers by level; the night vision ring is added to the level 2 offers
    @Shadow
    public static final Int2ObjectMap<class_3853.class_1652[]> field_17724 = method_16928(ImmutableMap.of(1, new class_3853.class_1652[]{new HandlerWandering(class_1802.field_17498, 2, 1, 5, 1),
            new HandlerWandering(class_1802.field_8777, 4, 1, 5, 1), new HandlerWandering(class_1802.field_8801, 2, 1, 5, 1),
            new HandlerWandering(class_1802.field_8864, 5, 1, 5, 1), new HandlerWandering(class_1802.field_8471, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17531, 1, 1, 8, 1), new HandlerWandering(class_1802.field_17518, 1, 1, 4, 1),
            new HandlerWandering(class_1802.field_17532, 3, 1, 12, 1), new HandlerWandering(class_1802.field_17520, 3, 1, 8, 1),
            new HandlerWandering(class_1802.field_8491, 1, 1, 12, 1), new HandlerWandering(class_1802.field_8880, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17499, 1, 1, 8, 1), new HandlerWandering(class_1802.field_17500, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17501, 1, 1, 12, 1), new HandlerWandering(class_1802.field_17502, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17509, 1, 1, 12, 1), new HandlerWandering(class_1802.field_17510, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17511, 1, 1, 12, 1), new HandlerWandering(class_1802.field_17512, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17513, 1, 1, 12, 1), new HandlerWandering(class_1802.field_17514, 1, 1, 7, 1),
            new HandlerWandering(class_1802.field_8317, 1, 1, 12, 1), new HandlerWandering(class_1802.field_8309, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_8706, 1, 1, 12, 1), new HandlerWandering(class_1802.field_8188, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17539, 5, 1, 8, 1), new HandlerWandering(class_1802.field_17537, 5, 1, 8, 1),
            new HandlerWandering(class_1802.field_17540, 5, 1, 8, 1), new HandlerWandering(class_1802.field_17538, 5, 1, 8, 1),
            new HandlerWandering(class_1802.field_17535, 5, 1, 8, 1), new HandlerWandering(class_1802.field_17536, 5, 1, 8, 1),
            new HandlerWandering(class_1802.field_8264, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8446, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8345, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8330, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8226, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8408, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8851, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8669, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8192, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8298, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8296, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8273, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8131, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8492, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8099, 1, 3, 12, 1), new HandlerWandering(class_1802.field_8632, 1, 3, 12, 1),
            new HandlerWandering(class_1802.field_8474, 3, 1, 8, 1), new HandlerWandering(class_1802.field_8883, 3, 1, 8, 1),
            new HandlerWandering(class_1802.field_8278, 3, 1, 8, 1), new HandlerWandering(class_1802.field_8104, 3, 1, 8, 1),
            new HandlerWandering(class_1802.field_8402, 3, 1, 8, 1), new HandlerWandering(class_1802.field_17523, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17516, 1, 1, 12, 1), new HandlerWandering(class_1802.field_17517, 1, 1, 12, 1),
            new HandlerWandering(class_1802.field_17524, 1, 2, 5, 1), new HandlerWandering(class_1802.field_8858, 1, 8, 8, 1),
            new HandlerWandering(class_1802.field_8200, 1, 4, 6, 1)}, 2,
            new class_3853.class_1652[]{new HandlerWandering(class_1802.field_8478, 5, 1, 4, 1),
                    new HandlerWandering(class_1802.field_8108, 5, 1, 4, 1),
                    new HandlerWandering(class_1802.field_8081, 3, 1, 6, 1),
                    new HandlerWandering(class_1802.field_8178, 6, 1, 6, 1),
                    new HandlerWandering(class_1802.field_8054, 1, 1, 8, 1),
                    new HandlerWandering(class_1802.field_8382, 3, 3, 6, 1),
                    new HandlerWandering(HandlerRing.createRing(class_1294.field_18980), 32, 1, 1, 0)}));
}
