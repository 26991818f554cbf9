/*
 * Common card pack that gives CardPackItem an even pick from 22 cards, plus the same 22 cards as
 * the list passed to the opening.
 */
package velmezo.cards.item;

import net.minecraft.class_1792;

public class CommonCardsPackItem extends CardPackItem {
    
    public CommonCardsPackItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    protected class_1792 getRandomCard() {
        // A fresh array is built on each call. The pick below is even, so each card has a chance
        // of 1/22, about 4.5%.
        class_1792[] commonCards = {
            ModItems.VELMEZO1, ModItems.VELMEZO6, ModItems.VELMEZO7, ModItems.VELMEZO16, ModItems.VELMEZO40,
            ModItems.VELMEZO55, ModItems.VELMEZO15, ModItems.VELMEZO19, ModItems.VELMEZO21, ModItems.VELMEZO27,
            ModItems.VELMEZO30, ModItems.VELMEZO33, ModItems.VELMEZO37, ModItems.VELMEZO42, ModItems.VELMEZO44,
            ModItems.VELMEZO47, ModItems.VELMEZO48, ModItems.VELMEZO52, ModItems.VELMEZO58, ModItems.VELMEZO59,
            ModItems.VELMEZO63, ModItems.VELMEZO64
        };
        // Math.random returns a value in [0,1), and times 22, truncated, it gives an index from 0
        // to 21.
        return commonCards[(int) (Math.random() * commonCards.length)];
    }
    
    @Override
    protected class_1792[] getAllPossibleCards() {
        // Mirrors the pool in getRandomCard card for card, and returns a new array on each call.
        return new class_1792[]{
            ModItems.VELMEZO1, ModItems.VELMEZO6, ModItems.VELMEZO7, ModItems.VELMEZO16, ModItems.VELMEZO40,
            ModItems.VELMEZO55, ModItems.VELMEZO15, ModItems.VELMEZO19, ModItems.VELMEZO21, ModItems.VELMEZO27,
            ModItems.VELMEZO30, ModItems.VELMEZO33, ModItems.VELMEZO37, ModItems.VELMEZO42, ModItems.VELMEZO44,
            ModItems.VELMEZO47, ModItems.VELMEZO48, ModItems.VELMEZO52, ModItems.VELMEZO58, ModItems.VELMEZO59,
            ModItems.VELMEZO63, ModItems.VELMEZO64
        };
    }
    
    @Override
    protected String getRarityName() {
        return "Common";
    }
    
    @Override
    protected int getRarityColor() {
        // This is the same value CardItem uses for COMMON in its tooltip.
        return 0x808080; // Grey
    }
}
