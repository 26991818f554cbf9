// Stand-in for Minecraft: Language, en_us translations read from assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();
    private final Map<String, String> translations = new ConcurrentHashMap<>();
    private final Set<String> loaded = new HashSet<>();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    /** The translation of the key, or the key itself when no file has it. */
    public String method_4679(String key) {
        // The game loads all files; here only the namespace in the key's second part loads, so
        // "mod.gem" looks in gem's file.
        String[] parts = key.split("\\.");
        if (parts.length > 1) {
            load(parts[1]);
        }
        return translations.getOrDefault(key, key);
    }

    private synchronized void load(String namespace) {
        if (!loaded.add(namespace)) {
            return;
        }
        try (InputStream in = class_2477.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad language file for " + namespace, e);
        }
    }
}
