// Stand-in for Minecraft's status effect constants: the night vision that the mod names, and two
// more for rings of other effects.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_18980 = register("night_vision"),
            field_5904 = register("speed"),
            field_5910 = register("strength");

    private static class_1291 register(String name) {
        return class_2378.method_10230(class_2378.field_11159, new class_2960(name), new class_1291());
    }
}
