/*
 * Keeps one player's card collection: the distinct class_1792 values added, a count of every
 * addition including repeats, and a flag that turns on when the first legendary card arrives.
 * addCard and getCardsByRarity both get a card's rarity from the private getCardRarity. That
 * method asks a CardItem directly and otherwise matches the lowercased toString text against fixed
 * id tables. An id found in no table yields null, so it neither sets the flag nor appears in the
 * rarity grouping. getCollectedCards hands out a copy of the set rather than the set itself.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardItem;
import velmezo.cards.item.CardRarity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1792;

public class PlayerCardProfile {
    /**
     * The UUID and name are final and set only by the constructor; no method here changes them.
     */
    private final UUID playerUUID;
    private final String playerName;
    /**
     * Relies on the equals and hashCode of class_1792, so adding the same card again leaves the
     * set unchanged.
     */
    private final Set<class_1792> collectedCards;
    /**
     * Raised once per addCard call, so it equals the set size plus the number of repeated
     * additions.
     */
    private int totalCardsOpened;
    /**
     * Written by addCard and by setReceivedLegendaryCard; addCard only ever turns it on.
     */
    private boolean hasReceivedLegendaryCard;

    /**
     * A new profile starts with an empty set, a zero counter and the flag off; the UUID and name
     * are stored as given, with no null check.
     */
    public PlayerCardProfile(UUID playerUUID, String playerName) {
        this.playerUUID = playerUUID;
        this.playerName = playerName;
        this.collectedCards = new HashSet<>();
        this.totalCardsOpened = 0;
        this.hasReceivedLegendaryCard = false;
    }

    /**
     * A duplicate card leaves the set unchanged but still raises the counter. Adding VELMEZO1 twice
     * gives a set of size 1 and a total of 2.
     */
    public void addCard(class_1792 card) {
        collectedCards.add(card);
        totalCardsOpened++;

        // Проверяем, является ли это первой легендарной картой
        if (!hasReceivedLegendaryCard && getCardRarity(card) == CardRarity.LEGENDARY) {
            // Once the flag is on, the short-circuit skips the rarity lookup for every later card,
            // and nothing in addCard turns it off again.
            hasReceivedLegendaryCard = true;
        }
    }

    public boolean hasReceivedLegendaryCard() {
        return hasReceivedLegendaryCard;
    }

    /**
     * Overwrites the flag without looking at the collection, so it can disagree with the cards
     * held; after it is set to false, the next legendary card passed to addCard sets it again.
     */
    public void setReceivedLegendaryCard(boolean hasReceivedLegendaryCard) {
        this.hasReceivedLegendaryCard = hasReceivedLegendaryCard;
    }

    public UUID getPlayerUUID() {
        return playerUUID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Set<class_1792> getCollectedCards() {
        // Builds a new HashSet holding the same card objects, so adding to or removing from the
        // result leaves the profile untouched.
        return new HashSet<>(collectedCards);
    }

    public int getTotalCardsOpened() {
        return totalCardsOpened;
    }

    // Группировка собранных карт по редкости
    public Map<CardRarity, List<class_1792>> getCardsByRarity() {
        // Every rarity gets a list up front, so callers see an empty list instead of a missing
        // key, and the add in the loop needs no null check on the list for these four rarities.
        Map<CardRarity, List<class_1792>> cardsByRarity = new HashMap<>();
        cardsByRarity.put(CardRarity.COMMON, new ArrayList<>());
        cardsByRarity.put(CardRarity.RARE, new ArrayList<>());
        cardsByRarity.put(CardRarity.EPIC, new ArrayList<>());
        cardsByRarity.put(CardRarity.LEGENDARY, new ArrayList<>());

        // Each list follows the HashSet's iteration order, not the order in which the cards were
        // added.
        for (class_1792 card : collectedCards) {
            CardRarity rarity = getCardRarity(card);
            // Cards whose rarity is null are skipped, so the four lists together can hold fewer
            // cards than the set.
            if (rarity != null) {
                cardsByRarity.get(rarity).add(card);
            }
        }

        return cardsByRarity;
    }

    /**
     * Example: an item that is not a CardItem and whose toString gives the namespaced id velmezo10
     * contains velmezo but not _ny. It misses the common, rare and epic tables and returns
     * LEGENDARY from the last table.
     */
    private CardRarity getCardRarity(class_1792 item) {
        // Lowercasing lets a mixed-case toString still match the lowercase ids; the text is built
        // even when the CardItem branch returns first and never reads it.
        String itemName = item.toString().toLowerCase();

        // Сначала пробуем получить редкость напрямую из CardItem
        if (item instanceof CardItem) {
            // A CardItem's own rarity wins, and the name tables are never consulted for it.
            return ((CardItem) item).getRarity();
        }

        // Остальные карты определяются по имени
        if (itemName.contains("velmezo")) {

            // Новогодние карты
            if (itemName.contains("_ny")) {
                // Exact equality is required here: a contains test for "velmezo_ny1" would also
                // match "velmezo_ny10". There are ten holiday ids: 2 legendary, 2 rare, 3 epic and
                // 3 common. An unlisted "_ny" name falls through to the tables below, matches none
                // and returns null.
                if (itemName.equals("femboycards:velmezo_ny1") || itemName.equals("femboycards:velmezo_ny10")) {
                    return CardRarity.LEGENDARY;
                } else if (itemName.equals("femboycards:velmezo_ny4") || itemName.equals("femboycards:velmezo_ny8")) {
                    return CardRarity.RARE;
                } else if (itemName.equals("femboycards:velmezo_ny5") || itemName.equals("femboycards:velmezo_ny7") || itemName.equals("femboycards:velmezo_ny9")) {
                    return CardRarity.EPIC;
                } else if (itemName.equals("femboycards:velmezo_ny2") || itemName.equals("femboycards:velmezo_ny3") || itemName.equals("femboycards:velmezo_ny6")) {
                    return CardRarity.COMMON;
                }
            }

            // Обычные карты
            if (itemName.equals("femboycards:velmezo1") ||
                    itemName.equals("femboycards:velmezo6") ||
                    itemName.equals("femboycards:velmezo7") ||
                    itemName.equals("femboycards:velmezo15") ||
                    itemName.equals("femboycards:velmezo16") ||
                    itemName.equals("femboycards:velmezo19") ||
                    itemName.equals("femboycards:velmezo21") ||
                    itemName.equals("femboycards:velmezo27") ||
                    itemName.equals("femboycards:velmezo30") ||
                    itemName.equals("femboycards:velmezo33") ||
                    itemName.equals("femboycards:velmezo37") ||
                    itemName.equals("femboycards:velmezo40") ||
                    itemName.equals("femboycards:velmezo42") ||
                    itemName.equals("femboycards:velmezo44") ||
                    itemName.equals("femboycards:velmezo47") ||
                    itemName.equals("femboycards:velmezo48") ||
                    itemName.equals("femboycards:velmezo52") ||
                    itemName.equals("femboycards:velmezo55") ||
                    itemName.equals("femboycards:velmezo58") ||
                    itemName.equals("femboycards:velmezo59") ||
                    itemName.equals("femboycards:velmezo63") ||
                    itemName.equals("femboycards:velmezo64")) {
                // velmezo1 to velmezo64 each appear in exactly one list: 22 common, 17 rare, 17 epic
                // and 8 legendary, which makes 64.
                return CardRarity.COMMON;
            } else
                // Редкие карты
                if (itemName.equals("femboycards:velmezo2") ||
                        itemName.equals("femboycards:velmezo3") ||
                        itemName.equals("femboycards:velmezo4") ||
                        itemName.equals("femboycards:velmezo12") ||
                        itemName.equals("femboycards:velmezo18") ||
                        itemName.equals("femboycards:velmezo24") ||
                        itemName.equals("femboycards:velmezo25") ||
                        itemName.equals("femboycards:velmezo28") ||
                        itemName.equals("femboycards:velmezo36") ||
                        itemName.equals("femboycards:velmezo38") ||
                        itemName.equals("femboycards:velmezo39") ||
                        itemName.equals("femboycards:velmezo41") ||
                        itemName.equals("femboycards:velmezo45") ||
                        itemName.equals("femboycards:velmezo51") ||
                        itemName.equals("femboycards:velmezo56") ||
                        itemName.equals("femboycards:velmezo57") ||
                        itemName.equals("femboycards:velmezo61")) {
                    // Each table compares the full namespaced id, so velmezo1 and velmezo10 stay
                    // apart; velmezo3, for example, fails all 22 common comparisons before
                    // matching here.
                    return CardRarity.RARE;
                } else
                    // Эпичные карты
                    if (itemName.equals("femboycards:velmezo5") ||
                            itemName.equals("femboycards:velmezo8") ||
                            itemName.equals("femboycards:velmezo9") ||
                            itemName.equals("femboycards:velmezo11") ||
                            itemName.equals("femboycards:velmezo13") ||
                            itemName.equals("femboycards:velmezo17") ||
                            itemName.equals("femboycards:velmezo20") ||
                            itemName.equals("femboycards:velmezo23") ||
                            itemName.equals("femboycards:velmezo26") ||
                            itemName.equals("femboycards:velmezo29") ||
                            itemName.equals("femboycards:velmezo31") ||
                            itemName.equals("femboycards:velmezo32") ||
                            itemName.equals("femboycards:velmezo35") ||
                            itemName.equals("femboycards:velmezo46") ||
                            itemName.equals("femboycards:velmezo49") ||
                            itemName.equals("femboycards:velmezo50") ||
                            itemName.equals("femboycards:velmezo60")) {
                        return CardRarity.EPIC;
                    } else
                        // Легендарные карты
                        if (itemName.equals("femboycards:velmezo10") ||
                                itemName.equals("femboycards:velmezo14") ||
                                itemName.equals("femboycards:velmezo22") ||
                                itemName.equals("femboycards:velmezo34") ||
                                itemName.equals("femboycards:velmezo43") ||
                                itemName.equals("femboycards:velmezo53") ||
                                itemName.equals("femboycards:velmezo54") ||
                                itemName.equals("femboycards:velmezo62")) {
                            // Apart from CardItem instances, only these ids and the two legendary
                            // holiday ids can switch on the first-legendary flag in addCard.
                            return CardRarity.LEGENDARY;
                        }
        }

        // Reached for any name without "velmezo" and for any id missing from every table.
        return null;
    }
}
