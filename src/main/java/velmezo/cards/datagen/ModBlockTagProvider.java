package velmezo.cards.datagen;

import velmezo.cards.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

/**
 * Data generator that writes the block tag files at build time.
 */
public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {

    public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * The seller block needs a tool to drop (method_29292), so it goes into minecraft:mineable/pickaxe:
     * a pickaxe mines it and it then drops itself through its loot table.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        this.valueLookupBuilder(class_3481.field_33715)
                .method_71554(ModBlocks.VELMEZO_CARD_SELLER_BLOCK);
    }
}
