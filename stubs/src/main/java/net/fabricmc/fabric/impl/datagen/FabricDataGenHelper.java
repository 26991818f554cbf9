// Stand-in for Fabric API: FabricDataGenHelper, runs the fabric-datagen entry points.
package net.fabricmc.fabric.impl.datagen;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public final class FabricDataGenHelper {
    /** The registries providers may look up: items, blocks and the (data-driven, here empty) enchantments. */
    private static final Set<class_5321<?>> REGISTRIES = Set.of(class_7924.field_41197, class_7924.field_41254, class_7924.field_41265);

    private FabricDataGenHelper() {
    }

    /** Each entry point fills its own generator, whose providers then write JSON under outputDir. */
    public static void run(Path outputDir, List<DataGeneratorEntrypoint> entrypoints) {
        CompletableFuture<class_7225.class_7874> registries = CompletableFuture.completedFuture(new class_7225.class_7874() {
            @Override
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
                if (!REGISTRIES.contains(registryRef)) {
                    throw new IllegalStateException("Missing registry: " + registryRef.value());
                }
                return new class_7225.class_7226<>() {
                };
            }
        });
        for (DataGeneratorEntrypoint entrypoint : entrypoints) {
            FabricDataGenerator generator = new FabricDataGenerator(outputDir, registries);
            entrypoint.onInitializeDataGenerator(generator);
            try {
                generator.run();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
