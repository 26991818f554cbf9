/*
 * Defines the legendary pack tier for CardPackItem: eight card items, the name "Legendary" and the
 * color 0xFFAA00, which the guide book also uses for this rarity.
 */
package velmezo.cards.item;

import net.minecraft.class_1792;

public class LegendaryCardsPackItem extends CardPackItem {
    public LegendaryCardsPackItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected class_1792 getRandomCard() {
        class_1792[] legendaryCards = {
                ModItems.VELMEZO62, ModItems.VELMEZO14, ModItems.VELMEZO54, ModItems.VELMEZO10,
                ModItems.VELMEZO22, ModItems.VELMEZO43, ModItems.VELMEZO53, ModItems.VELMEZO34
        };
        // Math.random() lies in [0,1), so times 8 truncates to 0..7; for example, 0.93 gives 7.44,
        // index 7, VELMEZO34.
        return legendaryCards[(int)(Math.random() * legendaryCards.length)];
    }

    @Override
    protected class_1792[] getAllPossibleCards() {
        return new class_1792[]{
                ModItems.VELMEZO62, ModItems.VELMEZO14, ModItems.VELMEZO54, ModItems.VELMEZO10,
                ModItems.VELMEZO22, ModItems.VELMEZO43, ModItems.VELMEZO53, ModItems.VELMEZO34
        };
    }

    @Override
    protected String getRarityName() {
        return "Legendary";
    }

    @Override
    protected int getRarityColor() {
        return 0xFFAA00; // Gold
    }
}
