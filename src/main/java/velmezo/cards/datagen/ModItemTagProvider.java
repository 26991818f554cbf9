/*
 * Supplies, during Fabric data generation, the contents of the ModTags.Items.TRANSFORMABLE_ITEMS
 * item tag. method_10514 receives the registry lookup that the base class resolves from the
 * constructor's future. It then adds the guide book, the 64 cards VELMEZO1 to VELMEZO64 and the
 * five card packs through valueLookupBuilder. The list is written out by hand, so an item is in
 * this tag from this provider only if it appears in the chain below.
 */
package velmezo.cards.datagen;

import velmezo.cards.item.ModItems;
import velmezo.cards.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;

/**
 * Extends the Fabric item-tag provider, so entries are given as item values and the result is
 * written out as an item tag.
 */
public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {

    /**
     * Hands the output and the registry-lookup future unchanged to the Fabric base class.
     */
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    /**
     * The chain holds 70 entries: VELMEZO1, then GUIDE_BOOK, then VELMEZO2 to VELMEZO64, which is
     * 63 more cards, then the five packs from RANDOM to LEGENDARY. The same 70 items, in the same
     * order, get item models in ModModelProvider; neither list is derived from the other. Position
     * in the chain does not change tag membership.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Добавляем все карточки + гайд + паки в тег TRANSFORMABLE_ITEMS
        this.valueLookupBuilder(ModTags.Items.TRANSFORMABLE_ITEMS)
                .method_71554(ModItems.VELMEZO1)
                .method_71554(ModItems.GUIDE_BOOK)
                .method_71554(ModItems.VELMEZO2)
                .method_71554(ModItems.VELMEZO3)
                .method_71554(ModItems.VELMEZO4)
                .method_71554(ModItems.VELMEZO5)
                .method_71554(ModItems.VELMEZO6)
                .method_71554(ModItems.VELMEZO7)
                .method_71554(ModItems.VELMEZO8)
                .method_71554(ModItems.VELMEZO9)
                .method_71554(ModItems.VELMEZO10)
                .method_71554(ModItems.VELMEZO11)
                .method_71554(ModItems.VELMEZO12)
                .method_71554(ModItems.VELMEZO13)
                .method_71554(ModItems.VELMEZO14)
                .method_71554(ModItems.VELMEZO15)
                .method_71554(ModItems.VELMEZO16)
                .method_71554(ModItems.VELMEZO17)
                .method_71554(ModItems.VELMEZO18)
                .method_71554(ModItems.VELMEZO19)
                .method_71554(ModItems.VELMEZO20)
                .method_71554(ModItems.VELMEZO21)
                .method_71554(ModItems.VELMEZO22)
                .method_71554(ModItems.VELMEZO23)
                .method_71554(ModItems.VELMEZO24)
                .method_71554(ModItems.VELMEZO25)
                .method_71554(ModItems.VELMEZO26)
                .method_71554(ModItems.VELMEZO27)
                .method_71554(ModItems.VELMEZO28)
                .method_71554(ModItems.VELMEZO29)
                .method_71554(ModItems.VELMEZO30)
                .method_71554(ModItems.VELMEZO31)
                .method_71554(ModItems.VELMEZO32)
                .method_71554(ModItems.VELMEZO33)
                .method_71554(ModItems.VELMEZO34)
                .method_71554(ModItems.VELMEZO35)
                .method_71554(ModItems.VELMEZO36)
                .method_71554(ModItems.VELMEZO37)
                .method_71554(ModItems.VELMEZO38)
                .method_71554(ModItems.VELMEZO39)
                .method_71554(ModItems.VELMEZO40)
                .method_71554(ModItems.VELMEZO41)
                .method_71554(ModItems.VELMEZO42)
                .method_71554(ModItems.VELMEZO43)
                .method_71554(ModItems.VELMEZO44)
                .method_71554(ModItems.VELMEZO45)
                .method_71554(ModItems.VELMEZO46)
                .method_71554(ModItems.VELMEZO47)
                .method_71554(ModItems.VELMEZO48)
                .method_71554(ModItems.VELMEZO49)
                .method_71554(ModItems.VELMEZO50)
                .method_71554(ModItems.VELMEZO51)
                .method_71554(ModItems.VELMEZO52)
                .method_71554(ModItems.VELMEZO53)
                .method_71554(ModItems.VELMEZO54)
                .method_71554(ModItems.VELMEZO55)
                .method_71554(ModItems.VELMEZO56)
                .method_71554(ModItems.VELMEZO57)
                .method_71554(ModItems.VELMEZO58)
                .method_71554(ModItems.VELMEZO59)
                .method_71554(ModItems.VELMEZO60)
                .method_71554(ModItems.VELMEZO61)
                .method_71554(ModItems.VELMEZO62)
                .method_71554(ModItems.VELMEZO63)
                .method_71554(ModItems.VELMEZO64)
                .method_71554(ModItems.RANDOM_CARDS_PACK)
                .method_71554(ModItems.COMMON_CARDS_PACK)
                .method_71554(ModItems.RARE_CARDS_PACK)
                .method_71554(ModItems.EPIC_CARDS_PACK)
                .method_71554(ModItems.LEGENDARY_CARDS_PACK);
    }
}
