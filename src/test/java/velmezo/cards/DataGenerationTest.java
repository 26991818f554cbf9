/*
 * Runs the mod's data generation into a temporary directory and reads the written JSON back. It
 * checks an item model, the seller block's blockstate and model, two tags, and the seller block's
 * loot table.
 */
package velmezo.cards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.loader.impl.launch.Host;

/**
 * Data generation through the fabric-datagen entry point: models, tags and the seller block's loot
 * table.
 */
class DataGenerationTest {

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void datagenWritesModelsTagsAndLootTable(@TempDir Path dir) throws IOException {
        Host.datagen(dir);

        // Item models use the generated parent, with a texture named after the item.
        JsonObject model = read(dir.resolve("assets/femboycards/models/item/velmezo16.json"));
        assertEquals("minecraft:item/generated", model.get("parent").getAsString());
        assertEquals("femboycards:item/velmezo16", model.getAsJsonObject("textures").get("layer0").getAsString());
        assertTrue(Files.exists(dir.resolve("assets/femboycards/blockstates/velmezo_card_seller_block.json")));
        assertEquals("femboycards:block/velmezo_card_seller_block",
                read(dir.resolve("assets/femboycards/models/block/velmezo_card_seller_block.json")).getAsJsonObject("textures").get("all").getAsString());

        var items = read(dir.resolve("data/femboycards/tags/item/transformable_items.json")).getAsJsonArray("values");
        // The transformable items tag must list exactly 70 entries, with the legendary pack among
        // them.
        assertEquals(70, items.size());
        assertTrue(items.toString().contains("\"femboycards:legendary_cards_pack\""));
        // The pickaxe tag must hold the seller block and nothing else, because ModBlockTagProvider
        // adds only that block.
        assertEquals("[\"femboycards:velmezo_card_seller_block\"]",
                read(dir.resolve("data/minecraft/tags/block/mineable/pickaxe.json")).getAsJsonArray("values").toString());
        // The loot table must name the seller block itself, so the block drops itself when mined.
        assertTrue(read(dir.resolve("data/femboycards/loot_table/blocks/velmezo_card_seller_block.json")).toString()
                .contains("\"name\":\"femboycards:velmezo_card_seller_block\""));
    }
}
