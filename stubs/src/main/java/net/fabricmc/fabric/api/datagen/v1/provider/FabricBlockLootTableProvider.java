// Stand-in for Fabric API: FabricBlockLootTableProvider, writes the block loot tables of method_10379.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7788;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(registryLookup.join());
        this.output = dataOutput;
    }

    /** Writes data/<ns>/loot_table/blocks/<path>.json for each block: one pool dropping the item once. */
    @Override
    public void run() throws IOException {
        method_10379();
        for (Map.Entry<class_2248, class_1935> drop : drops().entrySet()) {
            class_2960 blockId = class_7923.field_41175.method_10221(drop.getKey());
            class_1792 item = drop.getValue().method_8389();
            class_2960 itemId = item == null ? null : class_7923.field_41178.method_10221(item);
            if (blockId == null || itemId == null) {
                throw new IllegalStateException("Loot table of an unregistered block or item: " + blockId + " drops " + itemId);
            }
            // Each table has this one shape, a survives_explosion pool with the block's item,
            // whatever the game's generator would build for that block.
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "minecraft:item");
            entry.addProperty("name", itemId.toString());
            JsonArray entries = new JsonArray();
            entries.add(entry);
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:survives_explosion");
            JsonArray conditions = new JsonArray();
            conditions.add(condition);
            JsonObject pool = new JsonObject();
            pool.addProperty("rolls", 1.0);
            pool.addProperty("bonus_rolls", 0.0);
            pool.add("entries", entries);
            pool.add("conditions", conditions);
            JsonArray pools = new JsonArray();
            pools.add(pool);
            JsonObject table = new JsonObject();
            table.addProperty("type", "minecraft:block");
            table.add("pools", pools);
            output.writeJson("data/" + blockId.method_12836() + "/loot_table/blocks/" + blockId.method_12832() + ".json", table);
        }
    }
}
