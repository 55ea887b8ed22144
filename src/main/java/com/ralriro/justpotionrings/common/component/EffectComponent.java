/*
 * Holds an optional mob effect as an item data component and turns it into a tint color, falling
 * back to a caller-given color when no effect is set. Stored values decode from either an object
 * with an optional "effect" field or a bare effect.
 */
package com.ralriro.justpotionrings.common.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.ARGB;
import net.minecraft.world.effect.MobEffect;

public record EffectComponent(
        Optional<Holder<MobEffect>> effect
) {
    public static final EffectComponent DEFAULT = new EffectComponent(Optional.empty());

    private static final Codec<EffectComponent> BASE_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            MobEffect.CODEC.optionalFieldOf("effect").forGetter(EffectComponent::effect)
                    )
                    .apply(instance, EffectComponent::new)
    );

    /**
     * Tries the object form first, then a bare effect, which the holder constructor wraps;
     * encoding uses the object form.
     */
    public static final Codec<EffectComponent> CODEC = Codec.withAlternative(
            BASE_CODEC, MobEffect.CODEC, EffectComponent::new
    );

    public EffectComponent(MobEffect effect) {
        this(Optional.of(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect)));
    }

    public EffectComponent(Holder<MobEffect> effect) {
        this(Optional.of(effect));
    }

    /**
     * Returns color untouched without an effect; otherwise the effect's packed RGB is split and
     * rebuilt, e.g. 0x3F76E4 gives red 63, green 118, blue 228.
     */
    public int getColor(int color) {
        int result = color;
        if (effect.isPresent()) {
            Color colorEffect = new Color(effect.get().value().getColor());
            result = ARGB.color(colorEffect.getRed(), colorEffect.getGreen(), colorEffect.getBlue());
        }

        return result;
    }
}
