/*
 * Fabric data-generation provider for block loot tables; its method_10379 defines a drop only for
 * VELMEZO_CARD_SELLER_BLOCK.
 */
package velmezo.cards.datagen;

import velmezo.cards.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModLootTableProvider extends FabricBlockLootTableProvider {
    /**
     * Hands both arguments unchanged to the Fabric base class.
     */
    public ModLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        field_51845.method_46762(class_7924.field_41265);
        // Блок дропает сам себя
        method_46025(ModBlocks.VELMEZO_CARD_SELLER_BLOCK);
    }
}
