/*
 * Provides an item whose use hands a generated written guide to the card system to
 * player.method_6122 and player.method_7315, with the hand it was used from. The use handler does
 * this only when world.method_8608() returns false. It calls createGuideBook each time for a new
 * stack, so the item itself keeps no book state. createGuideBook puts together six text pages in
 * Russian and attaches them to the stack as book content. The pages cover the card count, the main
 * features, rarity odds, trade and auction commands, and the special blocks.
 */
package velmezo.cards.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

public class GuideBookItem extends class_1792 {
    public GuideBookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Both branches return class_1269.field_5812, so the same result comes back whether or not a
     * book was built. When method_8608() is true, nothing in the player or world is touched here.
     * The order of calls matters: method_6122 gets the stack first, then method_7315 gets that
     * same object, so both refer to one stack.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        if (!world.method_8608()) {
            class_1799 guideBook = createGuideBook();
            player.method_6122(hand, guideBook);
            player.method_7315(guideBook, hand);
        }
        return class_1269.field_5812;
    }

    /**
     * Each page is one class_2561 chain wrapped by class_9262.method_57137: a heading styled
     * through method_27694 with a color, then parts appended with method_10852, with line breaks
     * written as \n inside the literals. The rarity page repeats the pack colors: 0x00AAFF equals
     * RareCardsPackItem.getRarityColor and 0xFFAA00 equals LegendaryCardsPackItem.getRarityColor,
     * so a change to either should be mirrored here. The 64 in the cover text equals the number of
     * card entries ModItemGroup lists.
     */
    private class_1799 createGuideBook() {
        // A new class_1802.field_8360 stack and a new page list are made on every call, so one
        // player's book shares nothing with another's.
        class_1799 book = new class_1799(class_1802.field_8360);

        // Создаем страницы книги
        List<class_9262<class_2561>> pages = new ArrayList<>();

        // Страница 1 - Обложка
        pages.add(class_9262.method_57137(
                class_2561.method_43470("Velmezo Trading Cards")
                        .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true).method_30938(true))
                        .method_10852(class_2561.method_43470("\n\nДобро пожаловать!\n\n"))
                        .method_10852(class_2561.method_43470("Собирайте 64 уникальные карты и становитесь мастером коллекционирования!").method_27694(s -> s.method_36139(0x808080)))
        ));

        // Страница 2 - Основные функции
        pages.add(class_9262.method_57137(
                class_2561.method_43470("Основные функции")
                        .method_27694(style -> style.method_36139(0x00FF00).method_10982(true))
                        .method_10852(class_2561.method_43470("\n\n• 64 карты 4 редкостей\n"))
                        .method_10852(class_2561.method_43470("• Обмен между игроками\n"))
                        .method_10852(class_2561.method_43470("• Открытие паков\n"))
                        .method_10852(class_2561.method_43470("• Специальные блоки\n"))
                        .method_10852(class_2561.method_43470("• Система аукционов"))
        ));

        // Страница 3 - Редкости карт
        pages.add(class_9262.method_57137(
                class_2561.method_43470("Редкости карт")
                        .method_27694(style -> style.method_36139(0x00AAFF).method_10982(true))
                        .method_10852(class_2561.method_43470("\n\n"))
                        .method_10852(class_2561.method_43470("Обычная").method_27694(s -> s.method_36139(0x808080)))
                        .method_10852(class_2561.method_43470(" (70%)\n").method_27694(s -> s.method_36139(0xFFFFFF)))
                        .method_10852(class_2561.method_43470("Редкая").method_27694(s -> s.method_36139(0x00AAFF)))
                        .method_10852(class_2561.method_43470(" (30%)\n").method_27694(s -> s.method_36139(0xFFFFFF)))
                        .method_10852(class_2561.method_43470("Эпическая").method_27694(s -> s.method_36139(0xAA00FF)))
                        .method_10852(class_2561.method_43470(" (10%)\n").method_27694(s -> s.method_36139(0xFFFFFF)))
                        .method_10852(class_2561.method_43470("Легендарная").method_27694(s -> s.method_36139(0xFFAA00)))
                        .method_10852(class_2561.method_43470(" (1%)").method_27694(s -> s.method_36139(0xFFFFFF)))
        ));

        // Страница 4 - Команды обмена
        pages.add(class_9262.method_57137(
                class_2561.method_43470("Команды обмена")
                        .method_27694(style -> style.method_36139(0xFF00FF).method_10982(true))
                        .method_10852(class_2561.method_43470("\n\n/tradecard <игрок> <своя_карта> <чужая_карта>\n\n"))
                        .method_10852(class_2561.method_43470("/tradecard accept").method_27694(s -> s.method_36139(0x00FF00)))
                        .method_10852(class_2561.method_43470("\n/tradecard list").method_27694(s -> s.method_36139(0x00AAFF)))
        ));

        // Страница 5 - Специальные блоки
        pages.add(class_9262.method_57137(
                class_2561.method_43470("Специальные блоки")
                        .method_27694(style -> style.method_36139(0xFF5500).method_10982(true))
                        .method_10852(class_2561.method_43470("\n\n"))
                        .method_10852(class_2561.method_43470("Card Exchanger").method_27694(s -> s.method_36139(0xFFAA00)))
                        .method_10852(class_2561.method_43470(" - обменяйте карту на случайную\n\n"))
                        .method_10852(class_2561.method_43470("Battle Block").method_27694(s -> s.method_36139(0xFFAA00)))
                        .method_10852(class_2561.method_43470(" - поставьте карту для демонстрации"))
        ));

        // Страница 6 - Аукционы
        pages.add(class_9262.method_57137(
                class_2561.method_43470("Аукционы")
                        .method_27694(style -> style.method_36139(0xFFFF00).method_10982(true))
                        .method_10852(class_2561.method_43470("\n\n/tradecard auction <карта> <предмет> <кол-во>\n\n"))
                        .method_10852(class_2561.method_43470("/tradecard bet <кол-во>").method_27694(s -> s.method_36139(0x00FF00)))
                        .method_10852(class_2561.method_43470("\n\nВыигрывайте редкие карты!"))
        ));

        // Создаем содержимое книги
        class_9302 content = new class_9302(
                class_9262.method_57137("Velmezo Cards Guide"),
                "Velmezo Cards",
                0,
                pages,
                true
        );

        // Компонент содержимого подписанной книги
        book.method_57379(class_9334.field_49606, content);

        // Before this return, the pages go into a class_9302 built from the title wrapped in
        // class_9262, the author "Velmezo Cards", 0, the page list and true. It is stored on the
        // stack with method_57379 under class_9334.field_49606, and the page order is the list's
        // insertion order, cover first.
        return book;
    }
}
