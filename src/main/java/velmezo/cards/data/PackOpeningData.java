/*
 * Holds one player's in-progress opening: the player's UUID, the candidate cards, the chosen card,
 * its rarity and the time the object was built. isFinished measures elapsed wall-clock time
 * against a fixed 3000 ms.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardRarity;

import java.util.UUID;

import net.minecraft.class_1792;

public class PackOpeningData {
    private final UUID playerUUID;
    private final class_1792[] possibleCards;
    private final class_1792 finalCard;
    private final long startTime;
    private final CardRarity rarity;

    public PackOpeningData(UUID playerUUID, class_1792[] possibleCards, class_1792 finalCard, CardRarity rarity) {
        this.playerUUID = playerUUID;
        // The array is stored as given, and the getter returns that same array.
        this.possibleCards = possibleCards;
        this.finalCard = finalCard;
        this.rarity = rarity;
        // The timer starts when the object is constructed, not when the client begins animating.
        this.startTime = System.currentTimeMillis();
    }

    public UUID getPlayerUUID() { return playerUUID; }
    public class_1792[] getPossibleCards() { return possibleCards; }
    public class_1792 getFinalCard() { return finalCard; }
    public long getStartTime() { return startTime; }
    public CardRarity getRarity() { return rarity; }


    public boolean isFinished() {
        // For example, with startTime 10000, calls at 12999 return false and calls from 13000
        // onward return true.
        return System.currentTimeMillis() - startTime >= 3000; // 3 seconds
    }
}
