// Stand-in for Fabric Loader: the mods present, the config folder, and the start that runs the
// main entrypoints of the mod's fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ModInitializer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Set<String> mods = new HashSet<>();
    private Path configDir;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return mods.contains(id);
    }

    /**
     * This stub gives null until launch has run. Fabric Loader always has a config folder set
     * before any entrypoint runs.
     */
    public Path getConfigDir() {
        return configDir;
    }

    /** The host's start: which other mods are present and where the config folder is, then the mod's main entrypoints. */
    public void launch(Path configDir, Collection<String> otherMods) throws ReflectiveOperationException {
        JsonObject mod = modJson();
        this.configDir = configDir;
        mods.clear();
        mods.addAll(otherMods);
        mods.add(mod.get("id").getAsString());
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    public static JsonObject modJson() {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
