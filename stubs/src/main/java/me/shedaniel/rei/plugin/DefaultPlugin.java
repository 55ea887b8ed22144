// Stand-in for REI's default plugin: one entry for each registered item.
package me.shedaniel.rei.plugin;

import me.shedaniel.rei.api.EntryRegistry;
import me.shedaniel.rei.api.EntryStack;

import net.minecraft.class_1799;
import net.minecraft.class_2378;

public class DefaultPlugin {
    public void registerEntries(EntryRegistry entryRegistry) {
        class_2378.field_11142.forEach(item -> entryRegistry.registerEntry(EntryStack.create(new class_1799(item))));
    }
}
