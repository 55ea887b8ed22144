// Stand-in for Minecraft's Registry: entries by id, and the id of each entry.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Iterator;

public class class_2378<T> implements Iterable<T> {
    public static final class_2378<class_1291> field_11159 = new class_2378<>();
    public static final class_2378<class_1792> field_11142 = new class_2378<>();

    static {
        // The game's bootstrap: its own entries are registered before anything reads a registry.
        class_1294.field_18980.getClass();
        class_1802.field_8687.getClass();
    }

    private final BiMap<class_2960, T> entries = HashBiMap.create();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.entries.forcePut(id, entry);
        return entry;
    }

    /**
     * An unknown id gives null here. The game's item registry gives air instead.
     */
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        return entries.inverse().get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
