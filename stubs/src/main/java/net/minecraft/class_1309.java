// Stand-in for Minecraft's LivingEntity: holds its status effects, updates them each tick and drops
// those that run out. A new effect replaces one of the same type.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public void tick() {
        field_6012++;
        effects.values().removeIf(effect -> !effect.method_5585(this, () -> {}));
    }

    public boolean method_6092(class_1293 effect) {
        // This stub replaces any effect of the same type outright. The game merges the new effect
        // into the existing one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_1291 type) {
        return effects.remove(type) != null;
    }

    public class_1293 method_6112(class_1291 type) {
        return effects.get(type);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }
}
