// Stand-in for Minecraft's CompoundTag, holding the string entries that the mod writes and reads.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    /**
     * Only string values, unlike Minecraft's compound tag, which holds tags of any type.
     */
    private final Map<String, String> entries = new HashMap<>();

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public String method_10558(String key) {
        return entries.getOrDefault(key, "");
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.entries.putAll(entries);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 tag && entries.equals(tag.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
