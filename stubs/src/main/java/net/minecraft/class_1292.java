// Stand-in for Minecraft's StatusEffectUtil: an effect's duration as the game shows it, m:ss.
package net.minecraft;

public class class_1292 {
    public static String method_5577(class_1293 effect, float multiplier) {
        // A permanent effect shows as plain digits here, since this stub keeps no permanent flag.
        // The game shows "**:**" for it.
        int seconds = (int) Math.floor(effect.method_5584() * multiplier) / 20;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
