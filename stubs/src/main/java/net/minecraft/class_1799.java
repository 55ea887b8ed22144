// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public class_2487 method_7969() {
        return tag;
    }

    public class_2487 method_7948() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    /**
     * Unlike Minecraft, empty stacks are copied too, not swapped for the shared empty stack.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.method_10553();
        return copy;
    }
}
