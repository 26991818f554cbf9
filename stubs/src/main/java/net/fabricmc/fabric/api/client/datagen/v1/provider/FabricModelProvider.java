// Stand-in for Fabric API: FabricModelProvider, writes block states, models and item definitions.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /** Block states first, then items; a file generated twice is an error, as in the game. */
    @Override
    public void run() throws IOException {
        // Runs and writes synchronously, while the game's DataProvider.run takes a writer and
        // returns a CompletableFuture.
        Map<String, JsonObject> files = new LinkedHashMap<>();
        generateBlockStateModels(new class_4910((path, json) -> put(files, path, json)));
        generateItemModels(new class_4915((path, json) -> put(files, path, json)));
        for (Map.Entry<String, JsonObject> file : files.entrySet()) {
            output.writeJson(file.getKey(), file.getValue());
        }
    }

    private static void put(Map<String, JsonObject> files, String path, JsonObject json) {
        if (files.putIfAbsent(path, json) != null) {
            throw new IllegalStateException("Duplicate model file " + path);
        }
    }
}
