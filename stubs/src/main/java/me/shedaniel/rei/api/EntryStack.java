// Stand-in for REI's EntryStack: an item stack with settings. Two entries are equal when they hold
// the same item, and also the same tag when either one checks tags.
package me.shedaniel.rei.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.class_1799;

public final class EntryStack {
    private final class_1799 stack;
    private final Map<Settings<?>, Object> settings = new HashMap<>();

    private EntryStack(class_1799 stack) {
        this.stack = stack;
    }

    public static EntryStack create(class_1799 stack) {
        return new EntryStack(stack);
    }

    public <T> EntryStack setting(Settings<T> setting, T value) {
        settings.put(setting, value);
        return this;
    }

    public class_1799 getItemStack() {
        return stack;
    }

    @SuppressWarnings("unchecked")
    private boolean checksTags() {
        return ((Supplier<Boolean>) settings.getOrDefault(Settings.CHECK_TAGS, Settings.FALSE)).get();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryStack entry && stack.method_7909() == entry.stack.method_7909()
                && (!checksTags() && !entry.checksTags() || Objects.equals(stack.method_7969(), entry.stack.method_7969()));
    }

    @Override
    public int hashCode() {
        return stack.method_7909().hashCode();
    }

    public static final class Settings<T> {
        public static final Supplier<Boolean> TRUE = () -> true;
        public static final Supplier<Boolean> FALSE = () -> false;
        public static final Settings<Supplier<Boolean>> CHECK_TAGS = new Settings<>();
    }
}
