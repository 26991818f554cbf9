// Stand-in for Fabric API: FabricTagProvider, writes the tags of one registry.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_11389;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final FabricDataOutput output;
    private final class_2378<T> registry;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, Set<T>> tags = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    /** Fills the tags through valueLookupBuilder. */
    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    /** The builder of the tag; values are added by their registry entries. */
    protected class_11389<T> valueLookupBuilder(class_6862<T> tag) {
        // A value added twice is written once, as the set drops repeats, while the game's
        // TagBuilder keeps a list.
        Set<T> values = tags.computeIfAbsent(tag, key -> new LinkedHashSet<>());
        return new class_11389<>() {
            @Override
            public class_11389<T> method_71554(T value) {
                values.add(value);
                return this;
            }
        };
    }

    /** Writes data/<tag ns>/tags/<registry>/<tag path>.json with the ids of the values. */
    @Override
    public void run() throws IOException {
        method_10514(registriesFuture.join());
        for (Map.Entry<class_6862<T>, Set<T>> tag : tags.entrySet()) {
            JsonArray values = new JsonArray();
            for (T value : tag.getValue()) {
                class_2960 id = registry.method_10221(value);
                if (id == null) {
                    throw new IllegalStateException("Tag " + tag.getKey().comp_327() + " holds an unregistered value " + value);
                }
                values.add(id.toString());
            }
            JsonObject json = new JsonObject();
            json.add("values", values);
            class_2960 registryId = tag.getKey().comp_326().value();
            String registryDir = registryId.method_12836().equals("minecraft")
                    ? registryId.method_12832() : registryId.method_12836() + "/" + registryId.method_12832();
            class_2960 tagId = tag.getKey().comp_327();
            output.writeJson("data/" + tagId.method_12836() + "/tags/" + registryDir + "/" + tagId.method_12832() + ".json", json);
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7923.field_41178, completableFuture);
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41175, registriesFuture);
        }
    }
}
