// Stand-in for Fabric API: FabricDataOutput, the directory a pack's providers write into.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class FabricDataOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final Path root;

    public FabricDataOutput(Path root) {
        this.root = root;
    }

    /** Stand-in: writes pretty-printed JSON to a path under the root, e.g. "assets/ns/items/path.json". */
    public void writeJson(String relativePath, JsonElement json) throws IOException {
        Path file = root.resolve(relativePath);
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
    }
}
