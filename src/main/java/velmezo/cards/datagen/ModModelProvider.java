/*
 * Generates block-state and item models during Fabric data generation. generateBlockStateModels
 * handles only VELMEZO_CARD_SELLER_BLOCK, through method_25650. generateItemModels passes 70 items
 * to method_65442, each with the same class_4943.field_22938 argument: VELMEZO1 to VELMEZO64,
 * GUIDE_BOOK and the five card packs. Each item needs its own line, because nothing here loops
 * over ModItems.
 */
package velmezo.cards.datagen;

import velmezo.cards.block.ModBlocks;
import velmezo.cards.item.ModItems;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
    /**
     * Unlike the tag and loot providers, this base constructor takes only the output, with no
     * registry-lookup future.
     */
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // The seller block is the only block given a model here, matching the one block for which
        // ModLootTableProvider defines a drop.
        blockStateModelGenerator.method_25650(ModBlocks.VELMEZO_CARD_SELLER_BLOCK);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Every item line passes the same class_4943.field_22938 value, so all 70 items are set up
        // the same way; an item that needs different handling would need a different second
        // argument.
        itemModelGenerator.method_65442(ModItems.VELMEZO1, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.GUIDE_BOOK, class_4943.field_22938); // Гайд-книга
        // This list and the tag chain in ModItemTagProvider name the same 70 items in the same
        // order, with GUIDE_BOOK placed between VELMEZO1 and VELMEZO2 in both.
        itemModelGenerator.method_65442(ModItems.VELMEZO2, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO3, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO4, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO5, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO6, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO7, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO8, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO9, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO10, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO11, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO12, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO13, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO14, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO15, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO16, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO17, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO18, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO19, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO20, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO21, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO22, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO23, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO24, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO25, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO26, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO27, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO28, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO29, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO30, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO31, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO32, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO33, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO34, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO35, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO36, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO37, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO38, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO39, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO40, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO41, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO42, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO43, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO44, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO45, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO46, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO47, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO48, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO49, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO50, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO51, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO52, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO53, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO54, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO55, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO56, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO57, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO58, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO59, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO60, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO61, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO62, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.VELMEZO63, class_4943.field_22938);
        // VELMEZO64 closes the numbered run, which gives 64 card lines in all, counting VELMEZO1
        // above the guide book.
        itemModelGenerator.method_65442(ModItems.VELMEZO64, class_4943.field_22938);
        // The five packs follow the cards and use the same argument as the cards.
        itemModelGenerator.method_65442(ModItems.RANDOM_CARDS_PACK, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.COMMON_CARDS_PACK, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.RARE_CARDS_PACK, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.EPIC_CARDS_PACK, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.LEGENDARY_CARDS_PACK, class_4943.field_22938);
    }
}
