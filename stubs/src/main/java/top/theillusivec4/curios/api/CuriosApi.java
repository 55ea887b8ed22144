// Stand-in for Curios: the curios each entity wears in its slots, and right-click equip.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import top.theillusivec4.curios.api.type.component.ICurio;

public final class CuriosApi {
    public static final int SLOTS = 4;
    private static final Map<class_1309, List<class_1799>> EQUIPPED = new WeakHashMap<>();

    /** The curios that the entity wears; taking one off removes it from this list. */
    public static List<class_1799> getEquippedCurios(class_1309 entity) {
        return EQUIPPED.computeIfAbsent(entity, e -> new ArrayList<>());
    }

    /** A player uses an item: a curio that allows right-click equip goes into a free slot. */
    public static boolean onItemUse(class_1657 player, class_1799 stack) {
        List<class_1799> worn = getEquippedCurios(player);
        return stack.method_7909() instanceof ICurio curio && curio.canRightClickEquip() && worn.size() < SLOTS && worn.add(stack);
    }
}
