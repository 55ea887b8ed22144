// Stand-in for REI's EntryRegistry: the entries that REI lists, in order.
package me.shedaniel.rei.api;

import java.util.ArrayList;
import java.util.List;

public class EntryRegistry {
    private final List<EntryStack> entries = new ArrayList<>();

    public List<EntryStack> getStacksList() {
        return entries;
    }

    public void registerEntry(EntryStack stack) {
        entries.add(stack);
    }

    public void registerEntriesAfter(EntryStack after, EntryStack... stacks) {
        entries.addAll(entries.indexOf(after) + 1, List.of(stacks));
    }

    public void removeEntry(EntryStack stack) {
        entries.remove(stack);
    }
}
