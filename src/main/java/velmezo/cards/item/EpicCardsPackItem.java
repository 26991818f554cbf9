/*
 * Epic card pack that gives CardPackItem an even pick from 17 epic cards, plus the same 17 cards
 * as the list passed to the opening.
 */
package velmezo.cards.item;

import net.minecraft.class_1792;

public class EpicCardsPackItem extends CardPackItem {
    
    public EpicCardsPackItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    protected class_1792 getRandomCard() {
        class_1792[] epicCards = {
            ModItems.VELMEZO5, ModItems.VELMEZO8, ModItems.VELMEZO9, ModItems.VELMEZO11, ModItems.VELMEZO13,
            ModItems.VELMEZO17, ModItems.VELMEZO20, ModItems.VELMEZO23, ModItems.VELMEZO26, ModItems.VELMEZO29,
            ModItems.VELMEZO31, ModItems.VELMEZO32, ModItems.VELMEZO35, ModItems.VELMEZO46, ModItems.VELMEZO49,
            ModItems.VELMEZO50, ModItems.VELMEZO60
        };
        // The index runs from 0 to 16, so each card comes up with a chance of 1/17, about 5.9%.
        return epicCards[(int) (Math.random() * epicCards.length)];
    }
    
    @Override
    protected class_1792[] getAllPossibleCards() {
        // Repeats the pool from getRandomCard in the same order, as a new array on each call.
        return new class_1792[]{
            ModItems.VELMEZO5, ModItems.VELMEZO8, ModItems.VELMEZO9, ModItems.VELMEZO11, ModItems.VELMEZO13,
            ModItems.VELMEZO17, ModItems.VELMEZO20, ModItems.VELMEZO23, ModItems.VELMEZO26, ModItems.VELMEZO29,
            ModItems.VELMEZO31, ModItems.VELMEZO32, ModItems.VELMEZO35, ModItems.VELMEZO46, ModItems.VELMEZO49,
            ModItems.VELMEZO50, ModItems.VELMEZO60
        };
    }
    
    @Override
    protected String getRarityName() {
        return "Epic";
    }
    
    @Override
    protected int getRarityColor() {
        // Matches the EPIC color in CardItem.
        return 0xAA00FF; // Purple
    }
}
