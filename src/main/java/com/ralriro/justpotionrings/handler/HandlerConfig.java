/*
 * Holds the mod's one setting, showOnlyObtainableRings, in the shared static COMMON, and fills it
 * from a JSON file in the Fabric config folder. Until load runs, the value is the default false.
 * Only load changes it, reaching the private field because Value is nested in this class. Any I/O
 * failure is rethrown unchecked to the caller.
 */
package com.ralriro.justpotionrings.handler;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class HandlerConfig {
    public static final Common COMMON = new Common();

    public static class Common {
        public final Value<Boolean> showOnlyObtainableRings = new Value<>(false);
    }

    public static class Value<T> {
        private T value;

        Value(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }

    /**
     * Reads justpotionrings.json in the config folder, or writes it with the defaults when it is
     * absent.
     */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("justpotionrings.json");
        try {
            if (Files.exists(file)) {
                JsonObject json = new Gson().fromJson(Files.readString(file), JsonObject.class);
                // The key must be present: Gson's get gives null for a missing member, and
                // getAsBoolean on that throws.
                COMMON.showOnlyObtainableRings.value = json.get("showOnlyObtainableRings").getAsBoolean();
            } else {
                JsonObject json = new JsonObject();
                json.addProperty("showOnlyObtainableRings", COMMON.showOnlyObtainableRings.getValue());
                Files.createDirectories(file.getParent());
                // toString writes compact JSON, so the default file reads
                // {"showOnlyObtainableRings":false}.
                Files.writeString(file, json.toString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
