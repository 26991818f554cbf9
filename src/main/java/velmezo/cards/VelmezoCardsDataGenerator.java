/*
 * Data generation entry point that adds the block tag, item tag, loot table and model providers to
 * a single pack.
 */
package velmezo.cards;

import velmezo.cards.datagen.ModBlockTagProvider;
import velmezo.cards.datagen.ModItemTagProvider;
import velmezo.cards.datagen.ModLootTableProvider;
import velmezo.cards.datagen.ModModelProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class VelmezoCardsDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

        // All four providers below write into this one pack.
        final FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModBlockTagProvider::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModModelProvider::new);
    }


}
