/*
 * Defines the rare pack tier for CardPackItem: seventeen card items, the name "Rare" and the color
 * 0x00AAFF, matching the rare line in the guide book.
 */
package velmezo.cards.item;

import net.minecraft.class_1792;

public class RareCardsPackItem extends CardPackItem {
    public RareCardsPackItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected class_1792 getRandomCard() {
        class_1792[] rareCards = {
                ModItems.VELMEZO2, ModItems.VELMEZO3, ModItems.VELMEZO4, ModItems.VELMEZO24, ModItems.VELMEZO41, ModItems.VELMEZO51, ModItems.VELMEZO12,
                ModItems.VELMEZO18, ModItems.VELMEZO25, ModItems.VELMEZO28, ModItems.VELMEZO36, ModItems.VELMEZO38,
                ModItems.VELMEZO39, ModItems.VELMEZO45, ModItems.VELMEZO56, ModItems.VELMEZO57, ModItems.VELMEZO61
        };
        // Every card has equal odds: Math.random() lies in [0,1), so times 17 truncates to 0..16;
        // for example, 0.5 gives 8.5, index 8, VELMEZO25.
        return rareCards[(int)(Math.random() * rareCards.length)];
    }

    @Override
    protected class_1792[] getAllPossibleCards() {
        // This must list the same items as getRandomCard, which keeps its own copy. A new array is
        // built on each call, so callers may change it without affecting later calls.
        return new class_1792[]{
                ModItems.VELMEZO2, ModItems.VELMEZO3, ModItems.VELMEZO4, ModItems.VELMEZO24, ModItems.VELMEZO41, ModItems.VELMEZO51, ModItems.VELMEZO12,
                ModItems.VELMEZO18, ModItems.VELMEZO25, ModItems.VELMEZO28, ModItems.VELMEZO36, ModItems.VELMEZO38,
                ModItems.VELMEZO39, ModItems.VELMEZO45, ModItems.VELMEZO56, ModItems.VELMEZO57, ModItems.VELMEZO61
        };
    }

    @Override
    protected String getRarityName() {
        return "Rare";
    }

    @Override
    protected int getRarityColor() {
        return 0x00AAFF; // Blue
    }
}
