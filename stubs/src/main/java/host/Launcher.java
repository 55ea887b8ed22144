// Stand-in for the game's start. Fabric Loader starts the mod beside the other mods present, the
// game loads the recipes, Trinkets' slots and the wandering trader's offers are shown, and REI, when
// present, lists its rings. A player gets a ring of each effect named, as the give command makes it,
// uses each, and is ticked; its effects are printed as the game shows them.
// Usage: host.Launcher <other mods present, comma-separated, or -> <effect id>...
package host;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dev.emi.trinkets.api.TrinketSlots;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import me.shedaniel.rei.api.EntryRegistry;
import me.shedaniel.rei.plugin.DefaultPlugin;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1869;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3853;

import top.theillusivec4.curios.api.CuriosApi;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        List<String> mods = args[0].equals("-") ? List.of() : List.of(args[0].split(","));
        FabricLoader.getInstance().launch(Path.of("config"), mods);
        class_1792 ring = class_2378.field_11142.method_10223(new class_2960("justpotionrings:ring"));
        loadRecipes().forEach((file, result) -> System.out.println("recipe " + file + ": "
                + class_2378.field_11142.method_10221(result.method_7909()) + " " + result.method_7969()));
        System.out.println("Trinkets slots: " + TrinketSlots.SLOTS);
        class_3853.field_17724.forEach((level, offers) -> System.out.println("wandering trader level " + level + ": " + offers.length + " offers"));
        if (mods.contains("roughlyenoughitems")) {
            EntryRegistry entries = new EntryRegistry();
            new DefaultPlugin().registerEntries(entries);
            entries.getStacksList().stream().filter(entry -> entry.getItemStack().method_7909() == ring)
                    .forEach(entry -> System.out.println("REI ring: " + entry.getItemStack().method_7969()));
        }
        class_1657 player = new class_1657();
        for (String effect : List.of(args).subList(1, args.length)) {
            class_1799 stack = new class_1799(ring);
            stack.method_7948().method_10582("effect", effect);
            if (mods.contains("curios")) CuriosApi.onItemUse(player, stack);
        }
        for (int tick = 0; tick < 20; tick++) player.tick();
        for (class_1293 effect : player.method_6026()) {
            System.out.println("effect " + class_2378.field_11159.method_10221(effect.method_5579()) + " amplifier "
                    + effect.method_5578() + " duration " + class_1292.method_5577(effect, 1.0F));
        }
    }

    /** The game's data pack load: the result of each shaped recipe under data/<namespace>/recipes/, by file. */
    public static Map<String, class_1799> loadRecipes() throws IOException, URISyntaxException {
        Map<String, class_1799> results = new TreeMap<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("data"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException alreadyOpen) {
                    // read through the open one
                }
            }
            try (Stream<Path> files = Files.walk(Path.of(uri))) {
                // Only shaped crafting recipes directly in a recipes folder are read; the game
                // also loads the other recipe types and subfolders.
                for (Path file : (Iterable<Path>) files.filter(f -> f.getParent().endsWith("recipes") && f.toString().endsWith(".json"))::iterator) {
                    JsonObject recipe = new Gson().fromJson(Files.readString(file), JsonObject.class);
                    if (recipe.get("type").getAsString().equals("minecraft:crafting_shaped")) {
                        results.put(file.getFileName().toString(), class_1869.outputFromJson(recipe.getAsJsonObject("result")));
                    }
                }
            }
        }
        return results;
    }
}
