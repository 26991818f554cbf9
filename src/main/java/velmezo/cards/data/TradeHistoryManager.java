/*
 * Keeps a per-player, newest-first list of trade records in a static map keyed by UUID, capped at
 * MAX_HISTORY_SIZE entries. addCompletedTrade writes a mirrored record into both players'
 * histories, and addFailedTrade writes only to the sender's. Both go through addTradeRecord, which
 * inserts at the front and trims the oldest. The map is shared by every caller of these static
 * methods.
 */
package velmezo.cards.data;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_3222;

public class TradeHistoryManager {
    /**
     * Each list is ordered newest first; a player has an entry only after their first record, and
     * until clearPlayerHistory removes it.
     */
    private static final Map<UUID, List<TradeRecord>> playerTradeHistory = new HashMap<>();
    public static final int MAX_HISTORY_SIZE = 10;

    public static class TradeRecord {
        private final LocalDateTime timestamp;
        private final String senderName;
        private final String receiverName;
        private final class_1792 offeredCard;
        private final class_1792 requestedCard;
        private final boolean completed;

        public TradeRecord(String senderName, String receiverName, 
                          class_1792 offeredCard, class_1792 requestedCard, boolean completed) {
            // The time is taken when the record is built, not passed in, and formatForDisplay
            // shows only its time of day.
            this.timestamp = LocalDateTime.now();
            this.senderName = senderName;
            this.receiverName = receiverName;
            this.offeredCard = offeredCard;
            this.requestedCard = requestedCard;
            this.completed = completed;
        }

        /**
         * Example: a completed trade at 14:05:09 from A to B renders as ✅ [14:05:09] A → B: X for
         * Y. X and Y are the method_63680 text of the offered and requested cards.
         */
        public String formatForDisplay() {
            String status = completed ? "✅" : "❌";
            String timeStr = timestamp.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            return String.format("%s [%s] %s → %s: %s for %s", 
                                status, timeStr, senderName, receiverName, 
                                offeredCard.method_63680().getString(), requestedCard.method_63680().getString());
        }

        // Геттеры
        public LocalDateTime getTimestamp() { return timestamp; }
        public String getSenderName() { return senderName; }
        public String getReceiverName() { return receiverName; }
        public class_1792 getOfferedCard() { return offeredCard; }
        public class_1792 getRequestedCard() { return requestedCard; }
        public boolean isCompleted() { return completed; }
    }

    // Добавление записи о сделке
    public static void addTradeRecord(UUID playerUUID, TradeRecord record) {
        // computeIfAbsent creates and stores the player's list the first time a record arrives for
        // that UUID.
        List<TradeRecord> history = playerTradeHistory.computeIfAbsent(playerUUID, k -> new ArrayList<>());
        
        // Добавляем запись в начало списка
        history.add(0, record);
        
        // Ограничиваем размер истории
        if (history.size() > MAX_HISTORY_SIZE) {
            // With ten records stored, the new one goes to index 0 and the size becomes 11;
            // removing index 10 then discards the oldest and brings the list back to ten.
            history.remove(MAX_HISTORY_SIZE);
        }
    }

    // Получение истории сделок
    public static List<TradeRecord> getPlayerHistory(UUID playerUUID) {
        // An unknown player gets a fresh empty list that is not stored in the map; a known player
        // gets the stored list itself, not a copy.
        return playerTradeHistory.getOrDefault(playerUUID, new ArrayList<>());
    }

    // Добавление успешной сделки в историю обоих игроков
    public static void addCompletedTrade(class_3222 sender, class_3222 receiver,
                                       class_1792 offeredCard, class_1792 requestedCard) {
        // Запись для отправителя
        TradeRecord senderRecord = new TradeRecord(
            sender.method_5477().getString(), 
            receiver.method_5477().getString(),
            offeredCard, requestedCard, true
        );
        addTradeRecord(sender.method_5667(), senderRecord);

        // Запись для получателя (инвертированная)
        TradeRecord receiverRecord = new TradeRecord(
            receiver.method_5477().getString(),
            sender.method_5477().getString(),
            requestedCard, offeredCard, true
        );
        // The receiver's record swaps both the names and the cards, so each history reads from its
        // owner's side, with the card they gave listed first.
        addTradeRecord(receiver.method_5667(), receiverRecord);
    }

    // Добавление неудачной сделки в историю
    public static void addFailedTrade(class_3222 sender, class_3222 receiver,
                                    class_1792 offeredCard, class_1792 requestedCard, String reason) {
        // Only the sender's history receives this record; a null receiver is shown as "-".
        TradeRecord record = new TradeRecord(
            sender.method_5477().getString(),
            receiver != null ? receiver.method_5477().getString() : "-",
            offeredCard, requestedCard, false
        );
        addTradeRecord(sender.method_5667(), record);
    }

    // Очистка истории игрока
    public static void clearPlayerHistory(UUID playerUUID) {
        playerTradeHistory.remove(playerUUID);
    }

    // Получение количества сделок в истории игрока
    public static int getHistorySize(UUID playerUUID) {
        // Returns 0 for a player with no entry, including right after clearPlayerHistory.
        return playerTradeHistory.getOrDefault(playerUUID, new ArrayList<>()).size();
    }
}
