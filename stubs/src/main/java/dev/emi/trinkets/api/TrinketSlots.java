// Stand-in for Trinkets' slot registry: remembers the slots added to each group.
package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public final class TrinketSlots {
    public static final Map<String, List<String>> SLOTS = new LinkedHashMap<>();

    public static void addSlot(String group, String slot, class_2960 icon) {
        // The icon is dropped here; Trinkets keeps it with the slot.
        SLOTS.computeIfAbsent(group, g -> new ArrayList<>()).add(slot);
    }
}
