/*
 * Keeps player card profiles in a static in-memory map keyed by UUID; addCardToPlayer and
 * getOrCreateProfile both create a missing profile on first use, while getProfile never does. The
 * name is stored only when a profile is created, so later name arguments for that UUID are
 * ignored.
 */
package velmezo.cards.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1792;

public class CardProfileManager {
    private static final Map<UUID, PlayerCardProfile> playerProfiles = new HashMap<>();

    public static void addCardToPlayer(UUID playerUUID, String playerName, class_1792 cardItem) {
        PlayerCardProfile profile = playerProfiles.computeIfAbsent(
                playerUUID,
                uuid -> new PlayerCardProfile(uuid, playerName)
        );
        profile.addCard(cardItem);
    }

    public static PlayerCardProfile getProfile(UUID playerUUID) {
        return playerProfiles.get(playerUUID);
    }

    public static PlayerCardProfile getOrCreateProfile(UUID playerUUID, String playerName) {
        return playerProfiles.computeIfAbsent(
                playerUUID,
                uuid -> new PlayerCardProfile(uuid, playerName)
        );
    }

    public static void saveProfiles() {

    }

    public static void loadProfiles() {

    }
}
