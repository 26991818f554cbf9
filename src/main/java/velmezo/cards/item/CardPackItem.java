package velmezo.cards.item;

import velmezo.cards.data.PackOpeningManager;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

/**
 * Base for single-rarity packs. Subclasses supply the drawn card and the full pool passed to the
 * opening animation.
 */
public abstract class CardPackItem extends class_1792 {
    
    public CardPackItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Must stay ahead of the cast below, which assumes a class_3222 player.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        class_3222 serverPlayer = (class_3222) player;

        // Only one opening per player at a time. A use while one is running returns early and
        // consumes no pack.
        if (PackOpeningManager.isPlayerOpeningPack(serverPlayer.method_5667())) {
            return class_1269.field_5814;
        }
        
        // Get a random card to determine rarity and get the actual result
        class_1792 randomCard = getRandomCard();
        // A drawn item that isn't a CardItem is still passed on, but reported as COMMON.
        CardRarity rarity = CardRarity.COMMON; // Default fallback
        if (randomCard instanceof CardItem) {
            rarity = ((CardItem) randomCard).getRarity();
        }
        
        // Get all possible cards for this pack
        class_1792[] allCards = getAllPossibleCards();
        
        // Start the pack opening animation with the specific result predetermined
        PackOpeningManager.startPackOpening(serverPlayer, allCards, randomCard, rarity);
        
        // Remove one pack from the stack
        stack.method_7934(1);
        
        // Play a sound effect
        serverPlayer.method_5783(class_3417.field_14611, 1.0f, 1.0f);
        
        return class_1269.field_5812;
    }
    
    // Abstract methods for subclasses to implement
    protected abstract class_1792 getRandomCard();
    protected abstract class_1792[] getAllPossibleCards();
    protected abstract String getRarityName();
    protected abstract int getRarityColor();
}
