/*
 * A data generator that writes flat, single-texture item models for every card in
 * ModItems.ALL_CARDS and for the five card-pack items; it produces no block models.
 */
package velmezo.cards.datagen;

import velmezo.cards.item.ModItems;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.world.item.Item;

public class ModModelsProvider extends FabricModelProvider {
    public ModModelsProvider(FabricPackOutput output) {
        super(output);
    }

    /**
     * Left empty, so no block state or block model files are generated.
     */
    @Override
    public void generateBlockStateModels(BlockModelGenerators blockModelGenerators) {

    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerators) {
        // FLAT_ITEM uses one texture layer taken from the item's own id, so each card needs a
        // texture with the matching name.
        for (Item card : ModItems.ALL_CARDS) {
            itemModelGenerators.generateFlatItem(card, ModelTemplates.FLAT_ITEM);
        }
        
        // The five pack items get the same flat template, one texture each.
        itemModelGenerators.generateFlatItem(ModItems.COMMON_CARDS_PACK, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.RARE_CARDS_PACK, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.EPIC_CARDS_PACK, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.LEGENDARY_CARDS_PACK, ModelTemplates.FLAT_ITEM);
        itemModelGenerators.generateFlatItem(ModItems.RANDOM_CARDS_PACK, ModelTemplates.FLAT_ITEM);
    }
}
