/*
 * Adds the /tradecard profile command, with an optional player argument, and prints a card
 * collection summary to whoever ran it. Both forms end in showPlayerProfileInfo, which takes the
 * target's UUID and name, gets or creates that player's profile through CardProfileManager and
 * sends chat lines: a header, the name and total opened, a count per rarity, the unique card count
 * and, when any cards were opened, the duplicate percentage. The lines always go to the command
 * sender, so viewing another player shows their stats to the viewer.
 */
package velmezo.cards.data;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import velmezo.cards.item.CardRarity;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class CardProfileCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher,
                                class_7157 registryAccess,
                                class_2170.class_5364 environment) {
        // Brigadier merges the two "profile" literals into one node, so "/tradecard profile" runs
        // showProfile and "/tradecard profile <player>" runs showPlayerProfile for the named
        // player.
        dispatcher.register(class_2170.method_9247("tradecard")
                .then(class_2170.method_9247("profile")
                        .executes(CardProfileCommand::showProfile))
                .then(class_2170.method_9247("profile")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .executes(context -> showPlayerProfile(context, true)))));
    }

    /**
     * Shows the caller's own profile; the source must be a player, since the lookup on the next
     * line throws CommandSyntaxException otherwise. Returning 1 reports one success to Brigadier.
     */
    public static int showProfile(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        showPlayerProfileInfo(context, player.method_5667(), player.method_5477().getString());
        return 1;
    }

    public static int showPlayerProfile(CommandContext<class_2168> context, boolean showOther) throws CommandSyntaxException {
        class_3222 player;
        // The registration above only passes true; the false branch reads the command source's own
        // player, as showProfile does.
        if (showOther) {
            player = class_2186.method_9315(context, "player");
        } else {
            player = context.getSource().method_9207();
        }

        showPlayerProfileInfo(context, player.method_5667(), player.method_5477().getString());
        return 1;
    }

    private static void showPlayerProfileInfo(CommandContext<class_2168> context,
                                              UUID playerUUID, String playerName)
            throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 sender = source.method_44023();

        // Without a player sender, e.g. from the server console, nothing is printed and, because
        // this return comes first, no profile is created.
        if (sender == null) {
            return;
        }

        // Looking up a player who has no profile yet stores a new empty one for them, under the
        // name given here.
        PlayerCardProfile profile = CardProfileManager.getOrCreateProfile(playerUUID, playerName);

        // Заголовок профиля
        sender.method_7353(
                class_2561.method_43470("=== Collector Profile ===")
                        .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true)),
                false
        );

        // Пустая строка
        sender.method_7353(class_2561.method_43470(""), false);

        // Основная статистика
        sender.method_7353(
                class_2561.method_43470("Player: ").method_27694(style -> style.method_36139(0xFFFFFF))
                        .method_10852(class_2561.method_43470(playerName).method_27694(style -> style.method_36139(0x00FF00).method_10982(true))),
                false
        );
        sender.method_7353(
                class_2561.method_43470("Total Cards Opened: ").method_27694(style -> style.method_36139(0xFFFFFF))
                        .method_10852(class_2561.method_43470(String.valueOf(profile.getTotalCardsOpened())).method_27694(style -> style.method_36139(0x00AAFF))),
                false
        );

        // Пустая строка
        sender.method_7353(class_2561.method_43470(""), false);

        // Статистика по рарностям
        Map<CardRarity, List<class_1792>> cardsByRarity = profile.getCardsByRarity();

        // Заголовок для рарностей
        sender.method_7353(
                class_2561.method_43470("=== Collection by Rarity ===")
                        .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true)),
                false
        );

        // Пустая строка
        sender.method_7353(class_2561.method_43470(""), false);

        // Выводим статистику по каждой рарности
        for (CardRarity rarity : CardRarity.values()) {
            // Each rarity gets one line, in CardRarity declaration order; this expects
            // getCardsByRarity to hold a list for every rarity, since a missing key leaves cards
            // null and size() throws.
            List<class_1792> cards = cardsByRarity.get(rarity);
            int count = cards.size();

            // Создаем цветную полоску
            sender.method_7353(
                    class_2561.method_43470("  ").method_27694(style -> style.method_36139(0x808080))
                            .method_10852(class_2561.method_43470("■").method_27694(style -> style.method_36139(rarity.getColor())))
                            .method_10852(class_2561.method_43470(" " + rarity.getDisplayName() + ": ").method_27694(style -> style.method_36139(0xFFFFFF)))
                            .method_10852(class_2561.method_43470(String.valueOf(count)).method_27694(style -> style.method_36139(rarity.getColor()).method_10982(true))),
                    false
            );
        }

        // Пустая строка
        sender.method_7353(class_2561.method_43470(""), false);

        // Дополнительная информация
        int totalUnique = profile.getCollectedCards().size();
        int totalOpened = profile.getTotalCardsOpened();

        sender.method_7353(
                class_2561.method_43470("=== Additional Statistics ===")
                        .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true)),
                false
        );

        sender.method_7353(
                class_2561.method_43470("Unique Cards in Collection: ").method_27694(style -> style.method_36139(0xFFFFFF))
                        .method_10852(class_2561.method_43470(String.valueOf(totalUnique)).method_27694(style -> style.method_36139(0x00FF00).method_10982(true))),
                false
        );

        sender.method_7353(
                class_2561.method_43470("Total Cards Opened: ").method_27694(style -> style.method_36139(0xFFFFFF))
                        .method_10852(class_2561.method_43470(String.valueOf(totalOpened)).method_27694(style -> style.method_36139(0x00AAFF))),
                false
        );

        // Показываем процент повторных выпадений (если есть)
        if (totalOpened > 0) {
            // The zero check keeps this from dividing by zero, and the line is left out when
            // nothing was opened. The result is the share of opened cards beyond the unique count:
            // with 10 opened and 4 unique, (10 - 4) / 10 * 100 = 60.0, shown red because it
            // exceeds 50; exactly 50 stays green.
            double duplicateRate = ((double)(totalOpened - totalUnique) / totalOpened) * 100;
            sender.method_7353(
                    class_2561.method_43470("Duplicate Percentage: ").method_27694(style -> style.method_36139(0xFFFFFF))
                            .method_10852(class_2561.method_43470(String.format("%.1f%%", duplicateRate))
                                    .method_27694(style -> (duplicateRate > 50 ? style.method_36139(0xFF5555) : style.method_36139(0x55FF55)))),
                    false
            );
        }
    }
}
