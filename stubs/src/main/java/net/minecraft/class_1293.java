// Stand-in for Minecraft's StatusEffectInstance: an effect with a duration in ticks that counts down
// on each update, and an amplifier. The ambient, particle and icon flags are only shown by the
// game, and are not kept here.
package net.minecraft;

public class class_1293 {
    private final class_1291 field_5896;
    private int field_5893;
    int field_5895;

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.field_5896 = type;
        this.field_5895 = duration;
        this.field_5893 = amplifier;
    }

    public class_1291 method_5579() {
        return field_5896;
    }

    public int method_5584() {
        return field_5895;
    }

    public int method_5578() {
        return field_5893;
    }

    /**
     * The Runnable is never run here. The game runs it when an effect hidden under this one takes
     * its place after it ends.
     */
    public boolean method_5585(class_1309 entity, Runnable onHiddenEffect) {
        if (field_5895 > 0) {
            if (field_5896.method_5552(field_5895, field_5893)) {
                field_5896.method_5572(entity, field_5893);
            }
            method_5588();
        }
        return field_5895 > 0;
    }

    private int method_5588() {
        return --field_5895;
    }
}
