/*
 * Client screen that presents a newly found rare card with its rarity label, picture, name and the
 * emerald reward the server rolled, and offers to sell or keep it. Either button sends the card's
 * registry id to the server in a SellCardPayload or KeepCardPayload, then closes this screen and
 * calls PackOpeningRenderer.closeGUI without waiting for a reply; the server decides whether the
 * choice applies.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardRarity;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class LegendaryCardScreen extends class_437 {
    private final class_1792 card;
    private final CardRarity rarity;
    private class_4185 sellButton;
    private class_4185 keepButton;
    private int emeraldCount;

    public LegendaryCardScreen(class_1792 card, CardRarity rarity, int emeraldCount) {
        super(class_2561.method_43470("Редкая находка!"));
        this.card = card;
        this.rarity = rarity;
        // Rolled by the server when the card was set pending, so the button label and the reward
        // line show the amount a sale pays.
        this.emeraldCount = emeraldCount;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Button positions come from the screen size at init: sell spans centerX - 100 to centerX
        // - 10 and keep spans centerX + 10 to centerX + 100, both at centerY + 60; at width 320,
        // centerX is 160, giving 60 to 150 and 170 to 260.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Кнопка продажи
        sellButton = class_4185.method_46430(class_2561.method_43470("Продать (" + emeraldCount + " изумрудов)"), button -> {
                    sellCard();
                })
                .method_46433(centerX - 100, centerY + 60)
                .method_46437(90, 20)
                .method_46431();
        this.method_37063(sellButton);

        // Кнопка оставить
        keepButton = class_4185.method_46430(class_2561.method_43470("Оставить"), button -> {
                    keepCard();
                })
                .method_46433(centerX + 10, centerY + 60)
                .method_46437(90, 20)
                .method_46431();
        this.method_37063(keepButton);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // This calls the empty private renderBackground below, so no background is drawn behind
        // the screen.
        renderBackground(context);
        // The superclass draws the buttons first, so the text and card drawn after it appear on
        // top.
        super.method_25394(context, mouseX, mouseY, delta);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Заголовок
        class_2561 title = class_2561.method_43470("ПОЗДРАВЛЯЕМ!")
                .method_27694(style -> style.method_36139(0xFFAA00).method_10982(true));
        // Each text is centered by shifting it left by half its width: text 100 pixels wide at
        // centerX 160 starts at x 110.
        context.method_27535(this.field_22793, title, centerX - this.field_22793.method_27525(title) / 2, centerY - 100, 0xFFFFFFFF);

        // Редкость
        String rarityText = switch (rarity) {
            case LEGENDARY -> "ЛЕГЕНДАРНАЯ";
            case EPIC -> "ЭПИЧЕСКАЯ";
            default -> "РЕДКАЯ";
        };

        class_2561 subtitle = class_2561.method_43470(rarityText + " КАРТА")
                .method_27694(style -> style.method_36139(getRarityColor(rarity)).method_10982(true));
        context.method_27535(this.field_22793, subtitle, centerX - this.field_22793.method_27525(subtitle) / 2, centerY - 80, 0xFFFFFFFF);

        // Изображение карты
        renderCard(context, centerX - 32, centerY - 60, 64, 64);

        // Информация о карте
        class_2561 cardName = card.method_63680().method_27661()
                .method_27694(style -> style.method_36139(getRarityColor(rarity)).method_10982(true));
        context.method_27535(this.field_22793, cardName, centerX - this.field_22793.method_27525(cardName) / 2, centerY + 20, 0xFFFFFFFF);

        // Информация о продаже
        class_2561 rewardInfo = class_2561.method_43470("Награда за продажу: " + emeraldCount + " изумрудов")
                .method_27694(style -> style.method_36139(0x00FF00));
        context.method_27535(this.field_22793, rewardInfo, centerX - this.field_22793.method_27525(rewardInfo) / 2, centerY + 40, 0xFFFFFFFF);
    }

    private void renderBackground(class_332 context) {

    }

    /**
     * Called with x = centerX - 32 and y = centerY - 60, so the 64×64 box is centered horizontally
     * and spans centerY - 60 to centerY + 4, above the name at centerY + 20.
     */
    private void renderCard(class_332 context, int x, int y, int width, int height) {
        // A white rectangle 2 pixels larger on each side, then a black fill over the inside,
        // leaves a 2-pixel white border.
        context.method_25294(x - 2, y - 2, x + width + 2, y + height + 2, 0xFFFFFFFF);
        context.method_25294(x, y, x + width, y + height, 0xFF000000);

        try {
            class_1799 stack = new class_1799(card);
            // The item icon is 16×16, so subtracting 8 centers it in the box.
            context.method_51427(stack, x + width / 2 - 8, y + height / 2 - 8);
        } catch (Exception e) {
            // Если не удалось отрисовать предмет, рисуем текст
            String name = card.method_63680().getString();
            context.method_25303(this.field_22793, name, x + width / 2 - this.field_22793.method_1727(name) / 2,
                    y + height / 2 - 4, 0xFFFFFFFF);
        }
    }

    /**
     * The id string is parsed back by the server, which acts only if it names this player's
     * pending card.
     */
    private void sellCard() {
        // Отправляем на сервер информацию о продаже
        ClientPlayNetworking.send(new SellCardPayload(class_7923.field_41178.method_10221(card).toString()));
        // The screen closes right away, whatever the server later does with the request.
        class_310.method_1551().method_1507(null);
        PackOpeningRenderer.closeGUI();
    }

    private void keepCard() {
        // Отправляем на сервер информацию о сохранении
        ClientPlayNetworking.send(new KeepCardPayload(class_7923.field_41178.method_10221(card).toString()));
        class_310.method_1551().method_1507(null);
        PackOpeningRenderer.closeGUI();
    }

    /**
     * Same colors as LegendaryCardHandler's getRarityColor; the switch has no default, so it must
     * name every CardRarity constant.
     */
    private int getRarityColor(CardRarity rarity) {
        return switch (rarity) {
            case LEGENDARY -> 0xFFAA00;
            case EPIC -> 0xAA00FF;
            case RARE -> 0x00AAFF;
            case COMMON -> 0x808080;
        };
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
