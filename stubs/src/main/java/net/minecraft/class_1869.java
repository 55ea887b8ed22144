// Stand-in for Minecraft's ShapedRecipe: the parsing of a recipe's result.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_1869 {
    public static class_1792 method_8155(JsonObject json) {
        // An unknown id gives null here. The game throws for an unknown item.
        return class_2378.field_11142.method_10223(new class_2960(json.get("item").getAsString()));
    }

    public static class_1799 outputFromJson(JsonObject json) {
        return new class_1799(method_8155(json), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
