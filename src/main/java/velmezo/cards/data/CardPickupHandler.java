/*
 * Records a card in the picking player's profile when a CardItem entity is picked up, then returns
 * PASS so the pickup itself goes ahead.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardItem;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class CardPickupHandler {

    public static class_1269 onItemPickup(class_1657 player, class_1542 itemEntity) {
        // Only a server player is recorded; for any other player the method just returns PASS.
        if (player instanceof class_3222 serverPlayer) {
            class_1799 stack = itemEntity.method_6983();
            class_1792 item = stack.method_7909();

            // Проверяем, является ли предмет карточкой
            if (item instanceof CardItem) {
                // Добавляем карточку в профиль игрока
                CardProfileManager.addCardToPlayer(
                        serverPlayer.method_5667(),
                        serverPlayer.method_5477().getString(),
                        item
                );
            }
        }

        return class_1269.field_5811; // PASS позволяет подобрать предмет
    }
}
