/*
 * Defines a client screen for GuideBookScreenHandler that draws no texture itself and instead
 * paints a fixed block of guide text every frame. The constructor sets field_2792 and field_2779
 * to 276 by 220. method_25426 centers the title within that width. method_25394 draws the parent
 * screen first and then the text, which is positioned from the same 276 by 220 size.
 */
package velmezo.cards.screen;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class GuideBookScreen extends class_465<GuideBookScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("femboycards", "textures/gui/guide_book.png");
    private static final int WIDTH = 276;
    private static final int HEIGHT = 220;

    public GuideBookScreen(GuideBookScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = WIDTH;
        this.field_2779 = HEIGHT;
    }

    @Override
    protected void method_25426() {
        // The title offset is assigned after the parent setup runs; with a title 100 pixels wide,
        // (276 - 100) / 2 gives 88 pixels from the left edge of the 276-wide area.
        super.method_25426();
        // Center the title horizontally
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.renderBackground(context);
        super.method_25394(context, mouseX, mouseY, delta);
        // The guide text is drawn after the parent render and method_2380, so it paints over
        // whatever they drew.
        this.method_2380(context, mouseX, mouseY);

        // Draw guide content
        renderGuideText(context);
    }

    private void renderBackground(class_332 context) {
    }

    private void renderGuideText(class_332 context) {
        // Centers the 276 by 220 area in the screen: on a 480 by 270 screen, x = (480 - 276) / 2 =
        // 102 and y = (270 - 220) / 2 = 25.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Text starts 10 pixels right of and 30 pixels below that origin, so in the example above
        // it begins at (112, 55).
        int startX = x + 10;
        int startY = y + 30;

        // Each line sits 12 pixels below the previous one, and list entries are indented 5 more;
        // the final false argument turns off the text shadow.
        context.method_51433(field_22793, "Velmezo Trading Cards Guide", startX, startY, 0xFFAA00, false);
        context.method_51433(field_22793, "========================", startX, startY + 12, 0xFFFFFF, false);

        context.method_51433(field_22793, "Основные функции:", startX, startY + 24, 0x00FF00, false);
        context.method_51433(field_22793, "- Собирайте 64 уникальные карты", startX + 5, startY + 36, 0xFFFFFF, false);
        context.method_51433(field_22793, "- Обменивайтесь картами", startX + 5, startY + 48, 0xFFFFFF, false);
        context.method_51433(field_22793, "- Открывайте паки карт", startX + 5, startY + 60, 0xFFFFFF, false);

        // The last entry ends at startY + 120, which is y 175 in the example, inside the area that
        // runs from 25 to 245.
        context.method_51433(field_22793, "Типы паков:", startX, startY + 72, 0x00AAFF, false);
        context.method_51433(field_22793, "Common Pack - 70% шанс", startX + 5, startY + 84, 0x808080, false);
        context.method_51433(field_22793, "Rare Pack - 30% шанс", startX + 5, startY + 96, 0x00AAFF, false);
        context.method_51433(field_22793, "Epic Pack - 10% шанс", startX + 5, startY + 108, 0xAA00FF, false);
        context.method_51433(field_22793, "Legendary Pack - 1% шанс", startX + 5, startY + 120, 0xFFAA00, false);

    }
}
