/*
 * Supplies the client-side item tint for stacks carrying the effect component: the component on
 * the stack is read and its effect color used, or the configured default when the stack lacks one.
 * The default comes from a required "default" RGB field, and type() returns the same codec so the
 * tint can be written back.
 */
package com.ralriro.justpotionrings.common.tints;

import com.ralriro.justpotionrings.common.component.EffectComponent;
import com.ralriro.justpotionrings.registry.RegistryDataComponents;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.ARGB;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public record EffectTintSource(int defaultColor) implements ItemTintSource {
    public static final MapCodec<EffectTintSource> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                    ExtraCodecs.RGB_COLOR_CODEC.fieldOf("default").forGetter(EffectTintSource::defaultColor))
            .apply(instance, EffectTintSource::new));

    @Override
    public int calculate(ItemStack itemStack, @Nullable ClientLevel clientLevel, @Nullable LivingEntity livingEntity) {
            EffectComponent effectComponent = itemStack.get(RegistryDataComponents.EFFECT_COMPONENT);
            // Both branches force full alpha so the tint is never translucent; a present but empty
            // component still yields the default through getColor.
            return effectComponent != null ? ARGB.opaque(effectComponent.getColor(this.defaultColor)) : ARGB.opaque(this.defaultColor);
    }

    @Override
    public MapCodec<? extends ItemTintSource> type() {
        return CODEC;
    }
}
