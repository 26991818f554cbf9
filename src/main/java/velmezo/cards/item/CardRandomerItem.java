/*
 * Item that, when used, draws one card by weight from four rarity pools and passes that card, its
 * rarity and the full 64-card list to PackOpeningManager.startPackOpening, then consumes one of
 * the held items. The card is drawn before the opening starts, so the outcome is already fixed at
 * the moment of use. While PackOpeningManager reports that the player is already opening a pack,
 * use returns field_5814 and nothing is consumed.
 */
package velmezo.cards.item;

import velmezo.cards.data.PackOpeningManager;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class CardRandomerItem extends class_1792 {
    
    public CardRandomerItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // When method_8608 is true the call ends here with field_5812, so no card is drawn and the
        // stack is left as it was.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        // This is reached only when method_8608 is false, and the cast throws ClassCastException
        // if the player is not a class_3222.
        class_3222 serverPlayer = (class_3222) player;

        if (PackOpeningManager.isPlayerOpeningPack(serverPlayer.method_5667())) {
            return class_1269.field_5814;
        }
        
        // Get the item stack in hand
        class_1799 stack = player.method_5998(hand);
        
        // Get a random card weighted by rarity
        class_1792 randomCard = getRandomCardWithRarity();
        // The rarity stays COMMON only if the drawn item is not a CardItem. Otherwise the card's
        // own rarity is used, so the pool it came from does not set the rarity.
        CardRarity rarity = CardRarity.COMMON; // Default fallback
        if (randomCard instanceof CardItem) {
            rarity = ((CardItem) randomCard).getRarity();
        }
        
        // Get all available cards for animation
        class_1792[] allCards = getAllCards();
        
        // Start the pack opening animation with the specific result predetermined
        PackOpeningManager.startPackOpening(serverPlayer, allCards, randomCard, rarity);
        
        // Remove one cardrandomer from the stack
        stack.method_7934(1);
        
        return class_1269.field_5812;
    }
    
    /**
     * Picks a pool by weight, then picks one card evenly within it. A randomValue of 0–599 gives
     * common, 600–899 rare, 900–934 epic and 935–939 legendary. For example, 912 fails the first
     * two tests and passes the third, which gives an epic card. Any one legendary card has a
     * chance of 5/940 × 1/8, about 0.07%.
     */
    private class_1792 getRandomCardWithRarity() {
        // Rarity weights
        // Common: 600, Rare: 300, Epic: 35, Legendary: 5
        int commonWeight = 600;
        int rareWeight = 300;
        int epicWeight = 35;
        int legendaryWeight = 5;
        int totalWeight = commonWeight + rareWeight + epicWeight + legendaryWeight; // 940
        
        // Math.random returns a value in [0,1), so the truncated product is an int from 0 to 939
        // and never reaches totalWeight.
        int randomValue = (int) (Math.random() * totalWeight);
        
        if (randomValue < commonWeight) {
            // Common card ratio (600/940 = ~64%)
            class_1792[] commonCards = {
                ModItems.VELMEZO1, ModItems.VELMEZO6, ModItems.VELMEZO7, ModItems.VELMEZO16, ModItems.VELMEZO40, ModItems.VELMEZO55,
                ModItems.VELMEZO15, ModItems.VELMEZO19, ModItems.VELMEZO21, ModItems.VELMEZO27, ModItems.VELMEZO30,
                ModItems.VELMEZO33, ModItems.VELMEZO37, ModItems.VELMEZO42, ModItems.VELMEZO44, ModItems.VELMEZO47,
                ModItems.VELMEZO48, ModItems.VELMEZO52, ModItems.VELMEZO58, ModItems.VELMEZO59, ModItems.VELMEZO63, ModItems.VELMEZO64
            };
            // The same formula on the pool size gives an index from 0 to 21 for these 22 cards.
            return commonCards[(int) (Math.random() * commonCards.length)];
            
        } else if (randomValue < commonWeight + rareWeight) {
            // Rare card ratio (300/940 = ~32%)
            class_1792[] rareCards = {
                ModItems.VELMEZO2, ModItems.VELMEZO3, ModItems.VELMEZO4, ModItems.VELMEZO24, ModItems.VELMEZO41, ModItems.VELMEZO51,
                ModItems.VELMEZO12, ModItems.VELMEZO18, ModItems.VELMEZO25, ModItems.VELMEZO28, ModItems.VELMEZO36,
                ModItems.VELMEZO38, ModItems.VELMEZO39, ModItems.VELMEZO45, ModItems.VELMEZO56, ModItems.VELMEZO57, ModItems.VELMEZO61
            };
            // The index runs 0–16 over 17 rare cards, so each has a chance of 300/940 × 1/17,
            // about 1.9%.
            return rareCards[(int) (Math.random() * rareCards.length)];
            
        } else if (randomValue < commonWeight + rareWeight + epicWeight) {
            // Epic card ratio (35/940 = ~4%)
            class_1792[] epicCards = {
                ModItems.VELMEZO5, ModItems.VELMEZO8, ModItems.VELMEZO9, ModItems.VELMEZO11, ModItems.VELMEZO13, ModItems.VELMEZO17,
                ModItems.VELMEZO20, ModItems.VELMEZO23, ModItems.VELMEZO26, ModItems.VELMEZO29, ModItems.VELMEZO31,
                ModItems.VELMEZO32, ModItems.VELMEZO35, ModItems.VELMEZO46, ModItems.VELMEZO49, ModItems.VELMEZO50, ModItems.VELMEZO60
            };
            return epicCards[(int) (Math.random() * epicCards.length)];
            
        } else {
            // Legendary card ratio (5/940 = ~0.5%) - VERY RARE
            class_1792[] legendaryCards = {
                ModItems.VELMEZO62, ModItems.VELMEZO14, ModItems.VELMEZO54, ModItems.VELMEZO10,
                ModItems.VELMEZO22, ModItems.VELMEZO43, ModItems.VELMEZO53, ModItems.VELMEZO34
            };
            // Eight legendary cards, index 0–7. This branch takes whatever remains after the three
            // earlier bounds.
            return legendaryCards[(int) (Math.random() * legendaryCards.length)];
        }
    }
    
    /**
     * Returns a new array holding the four pools above in the same order, 22 + 17 + 17 + 8 = 64
     * cards. It is only passed to startPackOpening, and the pools and this list change together.
     */
    private class_1792[] getAllCards() {
        return new class_1792[]{
            ModItems.VELMEZO1, ModItems.VELMEZO6, ModItems.VELMEZO7, ModItems.VELMEZO16, ModItems.VELMEZO40, ModItems.VELMEZO55,
            ModItems.VELMEZO15, ModItems.VELMEZO19, ModItems.VELMEZO21, ModItems.VELMEZO27, ModItems.VELMEZO30,
            ModItems.VELMEZO33, ModItems.VELMEZO37, ModItems.VELMEZO42, ModItems.VELMEZO44, ModItems.VELMEZO47,
            ModItems.VELMEZO48, ModItems.VELMEZO52, ModItems.VELMEZO58, ModItems.VELMEZO59, ModItems.VELMEZO63, ModItems.VELMEZO64,
            ModItems.VELMEZO2, ModItems.VELMEZO3, ModItems.VELMEZO4, ModItems.VELMEZO24, ModItems.VELMEZO41, ModItems.VELMEZO51,
            ModItems.VELMEZO12, ModItems.VELMEZO18, ModItems.VELMEZO25, ModItems.VELMEZO28, ModItems.VELMEZO36,
            ModItems.VELMEZO38, ModItems.VELMEZO39, ModItems.VELMEZO45, ModItems.VELMEZO56, ModItems.VELMEZO57, ModItems.VELMEZO61,
            ModItems.VELMEZO5, ModItems.VELMEZO8, ModItems.VELMEZO9, ModItems.VELMEZO11, ModItems.VELMEZO13, ModItems.VELMEZO17,
            ModItems.VELMEZO20, ModItems.VELMEZO23, ModItems.VELMEZO26, ModItems.VELMEZO29, ModItems.VELMEZO31,
            ModItems.VELMEZO32, ModItems.VELMEZO35, ModItems.VELMEZO46, ModItems.VELMEZO49, ModItems.VELMEZO50, ModItems.VELMEZO60,
            ModItems.VELMEZO62, ModItems.VELMEZO14, ModItems.VELMEZO54, ModItems.VELMEZO10,
            ModItems.VELMEZO22, ModItems.VELMEZO43, ModItems.VELMEZO53, ModItems.VELMEZO34
        };
    }
}
