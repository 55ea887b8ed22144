// Stand-in for Minecraft's StatusEffect. The effects here change attributes or rendering, not the
// entity on each tick, so none asks for a per-tick update.
package net.minecraft;

public class class_1291 {
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }
}
