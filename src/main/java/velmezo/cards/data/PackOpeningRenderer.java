/*
 * Runs a client-side, time-driven card pack opening animation whose whole state lives in static
 * fields shared by every call. startOpening fills a 40-slot strip with random picks from the
 * candidate items and starts the clock. finishOpening stores the drawn card, copies it into the
 * last 15 slots and, for COMMON and RARE, moves the clock forward to 4500 ms elapsed. render is
 * called every frame: it clears isOpening after 5000 ms, or after 10000 ms for RARE, EPIC and
 * LEGENDARY. Until the card is known it scrolls the strip under a fixed centre frame, with a 3-2-1
 * countdown between 2000 and 4500 ms; after that it shows only the enlarged card on a
 * rarity-coloured background.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardItem;
import velmezo.cards.item.CardRarity;

import java.util.Random;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class PackOpeningRenderer {
    /**
     * Gates render; set by startOpening and cleared by render's timeout or by closeGUI.
     */
    private static boolean isOpening = false;
    /**
     * Wall-clock milliseconds that every phase is measured from; finishOpening may move it back to
     * shorten the remaining time.
     */
    private static long openingStartTime = 0;
    /**
     * Fixed at 40 slots; render derives the strip width from this length (40 * 160 = 6400 px) and
     * the scroll end point from the last index.
     */
    private static class_1792[] rollingCards = new class_1792[40];
    /**
     * Stays null until finishOpening, so render keeps the rolling strip until then.
     */
    private static class_1792 finalCard = null;
    /**
     * Set by startOpening and read by render, finishOpening and the background helpers; the
     * switches in getRarityColor and the label code throw NullPointerException if it is still null
     * when they run.
     */
    private static CardRarity rarity = null;
    private static boolean showFinalCard = false;
    /**
     * True from startOpening until finishOpening, so the countdown can only appear before the
     * result is known.
     */
    private static boolean showCountdown = true;
    /**
     * Despite the name, true for RARE, EPIC and LEGENDARY alike; render uses it to choose the
     * 10000 ms limit over 5000 ms.
     */
    private static boolean isLegendaryCard = false;

    /**
     * Resets per-opening state and restarts the clock. possibleCards must be non-empty, because
     * nextInt(0) throws IllegalArgumentException. Each slot is an independent uniform pick, so
     * duplicates are expected.
     */
    public static void startOpening(class_1792[] possibleCards, CardRarity rarity) {
        isOpening = true;
        openingStartTime = System.currentTimeMillis();
        finalCard = null;
        showFinalCard = false;
        showCountdown = true;

        // Для редких, эпических и легендарных карт анимация длится дольше

        isLegendaryCard = rarity == CardRarity.LEGENDARY || rarity == CardRarity.EPIC || rarity == CardRarity.RARE;
        // The static field is assigned through the class name because the parameter of the same
        // name shadows it.
        PackOpeningRenderer.rarity = rarity;

        // An unseeded Random is built on each call, so the strip order differs between openings.
        Random random = new Random();
        for (int i = 0; i < rollingCards.length; i++) {
            rollingCards[i] = possibleCards[random.nextInt(possibleCards.length)];
        }
    }

    /**
     * Shows the drawn card straight away by turning off the countdown and turning on the
     * final-card view. For any rarity other than EPIC and LEGENDARY, elapsed jumps to 4500 ms.
     * COMMON then hits the 5000 ms limit about 500 ms later. RARE counts toward the 10000 ms limit
     * and stays up for about 5500 ms. EPIC and LEGENDARY keep their real elapsed time.
     */
    public static void finishOpening(class_1792 finalCard) {
        PackOpeningRenderer.finalCard = finalCard;
        showFinalCard = true;
        showCountdown = false;

        // Для обычных и редких карт ускоряем завершение
        if (rarity != CardRarity.LEGENDARY && rarity != CardRarity.EPIC) {
            // Ускоряем время для обычных карт
            openingStartTime = System.currentTimeMillis() - 4500;
        }

        // Fills indices 25 to 39 with the drawn card; index 39 is the slot the scroll centres once
        // easing finishes, so the strip, when drawn, comes to rest on the drawn card.
        for (int i = rollingCards.length - 15; i < rollingCards.length; i++) {
            rollingCards[i] = finalCard;
        }
    }

    /**
     * Draws one frame using wall-clock time rather than a tick count, so the pacing stays the same
     * at any frame rate; does nothing while isOpening is false.
     */
    public static void render(class_310 client, class_332 context) {
        if (!isOpening) return;

        long currentTime = System.currentTimeMillis();
        // Every later branch keys off this one value, so the timeout, countdown window and scroll
        // position all stay in step within a frame.
        long elapsed = currentTime - openingStartTime;

        // Длительность открытия зависит от сложности
        if (!isLegendaryCard && elapsed >= 5000) {
            // Clearing the flag here ends the animation; later frames return at the first check
            // until startOpening runs again.
            isOpening = false;
            return;
        } else if (isLegendaryCard && elapsed >= 10000) {
            // The longer limit for RARE, EPIC and LEGENDARY is what leaves time for the sparkle
            // effects around the revealed card.
            isOpening = false;
            return;
        }

        // Полупрозрачный фон
        int screenWidth = client.method_22683().method_4486();
        // Both sizes come from the window's scaled dimensions, so all pixel constants below are in
        // those scaled units.
        int screenHeight = client.method_22683().method_4502();
        // Drawn first so the strip, frame and card draw over it; the dimming runs from alpha 0xBB
        // at the top edge to 0xDD at the bottom.
        context.method_25296(0, 0, screenWidth, screenHeight, 0xBB000000, 0xDD000000);

        // Размеры для анимации
        int cardWidth = 160;
        int cardHeight = 160;
        // With 40 slots of 160 px this is 6400 px, far wider than any screen, so most slots are
        // off screen at any moment.
        int totalWidth = rollingCards.length * cardWidth;
        // Centres the whole strip on the screen. On a 1920 px wide screen startX is 960 - 3200 =
        // -2240, and at zero offset the centre frame sits between slots 19 and 20.
        int startX = screenWidth / 2 - totalWidth / 2;
        // Centres the strip vertically; the countdown and centre frame are placed relative to this
        // value.
        int startY = screenHeight / 2 - cardHeight / 2;

        // Показываем счетчик 3-2-1 (с 2 до 4,5 секунды)
        if (showCountdown && elapsed >= 2000 && elapsed < 4500) {
            // The 2500 ms window is split into steps of 833 ms. At 2000 ms this gives 3, at 2833
            // ms it gives 2, at 3666 ms it gives 1, and at 4499 ms it gives 3 - 2499 / 833 = 0.
            int secondsLeft = 3 - (int) ((elapsed - 2000) / 833);
            // Drops the 0 produced in the last millisecond of the window, so only 3, 2 and 1 are
            // ever drawn.
            if (secondsLeft >= 1 && secondsLeft <= 3) {
                String countdown = String.valueOf(secondsLeft);
                // White, bold text built fresh each frame from the digit.
                class_2561 countdownText = class_2561.method_43470(countdown)
                        .method_27694(style -> style.method_36139(0xFFFFFF).method_10982(true));

                // Отображаем счетчик в центре экрана
                context.method_51448().pushMatrix();
                // Draws the digit at five times its normal size; the scale stays in effect until
                // the matching popMatrix below.
                float scale = 5.0f;
                // The scale also applies to the draw position, which is why the x and y passed
                // below are divided by the same factor.
                context.method_51448().scale(scale, scale);


                // Measured at normal size; the y position is 150 px above the strip's top edge,
                // converted into scaled coordinates.
                int textWidth = client.field_1772.method_27525(countdownText);
                context.method_51439(client.field_1772, countdownText,
                        (int)((screenWidth / 2 - textWidth / 2) / scale),
                        (int)((startY - 150) / scale), 0xFFFFFFFF, true);

                // Must pair with the pushMatrix above, or every later draw this frame would stay
                // magnified five times.
                context.method_51448().popMatrix();
            }
        }

        // Если карта уже выбрана, отображаем только её
        if (showFinalCard && finalCard != null) {
            // The final card is a 180 px square centred on screen and pushed 20 px down.
            int cardSize = 180;
            int cardX = (screenWidth - cardSize) / 2;
            int cardY = (screenHeight - cardSize) / 2 + 20;

            // If building or drawing the icon throws, the catch draws the background again and
            // prints the card's name text in place of the icon.
            try {
                // Улучшенный фон для выпавшей карты
                renderBeautifulCardBackground(context, cardX, cardY, cardSize, cardSize,
                        getRarityColor(rarity));

                // The stack wraps finalCard only for drawing; nothing else keeps it.
                class_1799 stack = new class_1799(finalCard);
                // The revealed icon is 80 px, centred in the card and raised 10 px above its
                // middle.
                int iconSize = 80;
                int iconX = cardX + (cardSize - iconSize) / 2;
                int iconY = cardY + (cardSize - iconSize) / 2 - 10;

                // Push and pop bracket the scale that makes the 16 px icon iconSize wide, so it
                // applies only to the icon. The position is divided by the same scale.
                float scale = iconSize / 16f;
                context.method_51448().pushMatrix();
                context.method_51448().scale(scale, scale);
                // With iconSize 80 the scale is 5, so an icon at screen x 900 is drawn at 180 in
                // scaled coordinates.
                context.method_51427(stack, (int) (iconX / scale), (int) (iconY / scale));
                context.method_51448().popMatrix();
            } catch (Exception e) {
                // Запасной вариант - текст
                renderBeautifulCardBackground(context, cardX, cardY, cardSize, cardSize,
                        getRarityColor(rarity));

                // The fallback text is centred using the font's width of the full name, with no
                // truncation.
                String name = finalCard.method_63680().getString();
                int textWidth = client.field_1772.method_1727(name);
                context.method_51433(client.field_1772, name,
                        cardX + cardSize/2 - textWidth/2,
                        cardY + cardSize/2 - 4, 0xFFFFFFFF, true);
            }

            // Дополнительные эффекты для редких/эпических/легендарных
            if (rarity == CardRarity.LEGENDARY || rarity == CardRarity.EPIC || rarity == CardRarity.RARE) {
                // Passes a box 20 px larger than the card on every side; the sparkle helper orbits
                // within it and puts its hint line below.
                renderSparkleEffects(context, client, cardX - 20, cardY - 20,
                        cardSize + 40, cardSize + 40);
            }

        } else if (!showCountdown || elapsed < 2000 || elapsed >= 4500) {
            // Анимация прокрутки карточек
            float progress = Math.min(elapsed / 5000.0f, 1.0f);
            // Quartic ease-out. At 2500 ms, progress is 0.5, the eased value is 1 - 0.5^4 =
            // 0.9375, and the offset is 0.9375 * (6400 - 160) / 2 = 2925 px. Progress stops at 1
            // after 5000 ms, when the last card sits in the centre frame.
            float easeOutProgress = 1 - (float)Math.pow(1 - progress, 4);
            int scrollOffset = (int)(easeOutProgress * (totalWidth - cardWidth) / 2f);

            // This branch runs only with no final card shown, and only when the countdown is off
            // or elapsed is outside 2000–4500 ms. Before finishOpening, the strip therefore hides
            // while the countdown digits show. Each slot is laid out cardWidth apart and shifted
            // left by the shared scroll offset.
            for (int i = 0; i < rollingCards.length; i++) {
                int x = startX + i * cardWidth - scrollOffset;
                // Skips slots entirely off screen; a slot at x = -159 still shows 1 px, so partly
                // visible slots on both edges are drawn.
                if (x > -cardWidth && x < screenWidth) {
                    renderStyledCard(client, context, rollingCards[i], x, startY, cardWidth, cardHeight);
                }
            }

            // Рисуем улучшенную центральную рамку
            int frameX = screenWidth / 2 - cardWidth / 2 - 10;
            // The frame extends 10 px beyond the centre slot on each side; it stays fixed while
            // the strip moves under it.
            int frameY = startY - 10;
            int frameWidth = cardWidth + 20;
            int frameHeight = cardHeight + 20;

            // Улучшенное свечение рамки
            renderGlowingFrame(context, frameX - 2, frameY - 2, frameWidth + 4, frameHeight + 4);
            // Drawn after the glow and strip, so the solid bands sit on top of both.
            renderEnhancedFrame(context, frameX, frameY, frameWidth, frameHeight);
        }
    }

    /**
     * Works out a rarity for one strip slot, then draws it. A CardItem reports its own rarity; any
     * other item is matched by its lower-cased string form against three fixed id lists, and
     * anything unmatched stays COMMON. The slot gets a rarity-coloured gradient, inner bands, a
     * white border, the icon drawn twice, and extra highlights for rarer cards.
     */
    private static void renderStyledCard(class_310 client, class_332 context, class_1792 item, int x, int y, int width, int height) {
        // Определяем редкость для отрисовки
        CardRarity rarity = CardRarity.COMMON;
        if (item instanceof CardItem) {
            rarity = ((CardItem) item).getRarity();
        } else {
            // Попытка определить редкость по тексту
            String itemName = item.toString().toLowerCase();
            // The substring check skips the exact comparisons for unrelated items. The lists use
            // exact equality, so the id ending in 2 cannot match the one ending in 20, which is
            // listed as EPIC.
            if (itemName.contains("velmezo")) {
                if (itemName.equals("femboycards:velmezo2") || itemName.equals("femboycards:velmezo3") ||
                        itemName.equals("femboycards:velmezo4") || itemName.equals("femboycards:velmezo12") ||
                        itemName.equals("femboycards:velmezo18") || itemName.equals("femboycards:velmezo24") ||
                        itemName.equals("femboycards:velmezo25") || itemName.equals("femboycards:velmezo28") ||
                        itemName.equals("femboycards:velmezo36") || itemName.equals("femboycards:velmezo38") ||
                        itemName.equals("femboycards:velmezo39") || itemName.equals("femboycards:velmezo41") ||
                        itemName.equals("femboycards:velmezo45") || itemName.equals("femboycards:velmezo51") ||
                        itemName.equals("femboycards:velmezo56") || itemName.equals("femboycards:velmezo57") ||
                        itemName.equals("femboycards:velmezo61")) {
                    // The RARE list is checked first; an id in no list leaves the default COMMON.
                    rarity = CardRarity.RARE;
                } else if (itemName.equals("femboycards:velmezo5") || itemName.equals("femboycards:velmezo8") ||
                        itemName.equals("femboycards:velmezo9") || itemName.equals("femboycards:velmezo11") ||
                        itemName.equals("femboycards:velmezo13") || itemName.equals("femboycards:velmezo17") ||
                        itemName.equals("femboycards:velmezo20") || itemName.equals("femboycards:velmezo23") ||
                        itemName.equals("femboycards:velmezo26") || itemName.equals("femboycards:velmezo29") ||
                        itemName.equals("femboycards:velmezo31") || itemName.equals("femboycards:velmezo32") ||
                        itemName.equals("femboycards:velmezo35") || itemName.equals("femboycards:velmezo46") ||
                        itemName.equals("femboycards:velmezo49") || itemName.equals("femboycards:velmezo50") ||
                        itemName.equals("femboycards:velmezo60")) {
                    // Reached only when the RARE list did not match.
                    rarity = CardRarity.EPIC;
                } else if (itemName.equals("femboycards:velmezo10") || itemName.equals("femboycards:velmezo14") ||
                        itemName.equals("femboycards:velmezo22") || itemName.equals("femboycards:velmezo34") ||
                        itemName.equals("femboycards:velmezo43") || itemName.equals("femboycards:velmezo53") ||
                        itemName.equals("femboycards:velmezo54") || itemName.equals("femboycards:velmezo62")) {
                    // Checked last, so an id appearing in an earlier list would take that earlier
                    // rarity.
                    rarity = CardRarity.LEGENDARY;
                }
            }
        }

        // 3D-эффект в зависимости от редкости
        int rarityColor = getRarityColor(rarity);
        // Gives the lower end of the slot's gradient, which is 40 per channel darker than the top.
        int darkRarityColor = darkenColor(rarityColor);

        // Более качественный градиентный фон с определённым цветом в зависимости от редкости
        context.method_25296(x, y, x + width, y + height, 0xFF000000 | rarityColor, 0xFF000000 | darkRarityColor);

        // Внутренние эффекты
        context.method_25294(x+2, y+2, x+width-2, y+4, 0xFF000000 | rarityColor);  // Верхний блик
        context.method_25294(x+2, y+height-4, x+width-2, y+height-2, 0xFF000000 | rarityColor);  // Нижняя тень
        context.method_25294(x+2, y+2, x+4, y+height-2, 0xFF000000 | rarityColor);  // Левый блик
        context.method_25294(x+width-4, y+2, x+width-2, y+height-2, 0xFF000000 | rarityColor);  // Правая тень

        // Рамка
        context.method_25294(x, y, x + width, y + 2, 0xFFFFFFFF);  // Верхняя
        context.method_25294(x, y + height - 2, x + width, y + height, 0xFFFFFFFF);  // Нижняя
        context.method_25294(x, y, x + 2, y + height, 0xFFFFFFFF);  // Левая
        context.method_25294(x + width - 2, y, x + width, y + height, 0xFFFFFFFF);  // Правая

        // On failure the catch replaces the icon with a truncated name, while the background and
        // border already drawn remain.
        try {
            // Попытка отобразить иконку
            class_1799 stack = new class_1799(item);
            // Both draws centre a 16 px icon: one at centre minus 6, then one at centre minus 8 on
            // top of it, leaving a 2 px offset copy behind.
            context.method_51427(stack, x + width/2 - 6, y + height/2 - 6);

            // Двойное отображение для эффекта свечения
            context.method_51427(stack, x + width/2 - 8, y + height/2 - 8);
        } catch (Exception e) {
            // Если не удалось - текст
            String name = item.method_63680().getString();
            // Keeps long names inside the slot; a 14-character name becomes its first 10
            // characters plus "...", 13 in all.
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            int textWidth = client.field_1772.method_1727(name);
            context.method_51433(client.field_1772, name,
                    x + width/2 - textWidth/2,
                    y + height/2 - 4, 0xFFFFFFFF, true);
        }

        // Анимация блеска для редких предметов
        if (rarity == CardRarity.RARE || rarity == CardRarity.EPIC || rarity == CardRarity.LEGENDARY) {
            // A band one third of the slot's width, centred, 10 px tall near the top, fading from
            // alpha 0x40 to 0x10.
            int shineWidth = width / 3;
            int shineX = x + width / 2 - shineWidth / 2;
            context.method_25296(shineX, y + 5, shineX + shineWidth, y + 15,
                    0x40FFFFFF, 0x10FFFFFF);
        }

        // Крохотные звёздочки для легендарных
        if (rarity == CardRarity.LEGENDARY) {
            // Three white 2 px dots stepped along a diagonal, at offsets (10,10), (50,30) and
            // (90,50) from the slot corner.
            for (int i = 0; i < 3; i++) {
                int px = x + 10 + i * 40;
                int py = y + 10 + i * 20;
                context.method_25294(px, py, px + 2, py + 2, 0xFFFFFFFF);
            }
        }
    }

    /**
     * Draws a white-to-grey gradient 2 px wider than the box on every side, covers the inside with
     * solid black, then centres the item icon, falling back to the full item name if drawing
     * throws.
     */
    private static void renderCardTexture(class_310 client, class_332 context, class_1792 item, int x, int y, int width, int height) {
        // Отображение текстуры карточки на красивом фоне
        // Черный фон для лучшей видимости
        context.method_25296(x-2, y-2, x + width+2, y + height+2, 0xFFFFFFFF, 0xFFAAAAAA);
        context.method_25294(x, y, x + width, y + height, 0xFF000000);

        try {
            // Попытка отобразить иконку предмета как текстуру
            class_1799 stack = new class_1799(item);
            // Centres on the 16 px icon size the plain draw call uses, not on the box size.
            int iconX = x + (width - 16) / 2;
            int iconY = y + (height - 16) / 2;
            context.method_51427(stack, iconX, iconY);
        } catch (Exception e) {
            // Если не удалось - отображаем текст
            String name = item.method_63680().getString();
            int textWidth = client.field_1772.method_1727(name);
            context.method_51433(client.field_1772, name,
                    x + width/2 - textWidth/2,
                    y + height/2 - 4, 0xFFFFFFFF, true);
        }
    }

    /**
     * Two nested square rings: a 3 px white edge and a 3 px light-grey band inset by 5 px, leaving
     * a 2 px gap between them.
     */
    private static void renderDecorativeFrame(class_332 context, int x, int y, int width, int height) {
        // Рисуем декоративную рамку вокруг выпавшей карты
        context.method_25294(x, y, x + width, y + 3, 0xFFFFFFFF);  // Верхняя
        context.method_25294(x, y + height - 3, x + width, y + height, 0xFFFFFFFF);  // Нижняя
        context.method_25294(x, y, x + 3, y + height, 0xFFFFFFFF);  // Левая
        context.method_25294(x + width - 3, y, x + width, y + height, 0xFFFFFFFF);  // Правая

        // Добавляем декоративные элементы
        context.method_25294(x + 5, y + 5, x + width - 5, y + 8, 0xFFCCCCCC);  // Внутренняя верхняя
        context.method_25294(x + 5, y + height - 8, x + width - 5, y + height - 5, 0xFFCCCCCC);  // Внутренняя нижняя
        context.method_25294(x + 5, y + 5, x + 8, y + height - 5, 0xFFCCCCCC);  // Внутренняя левая
        context.method_25294(x + width - 8, y + 5, x + width - 5, y + height - 5, 0xFFCCCCCC);  // Внутренняя правая
    }

    /**
     * Returns 24-bit RGB with no alpha byte, so callers OR in an alpha before drawing. The switch
     * covers all four constants; a null rarity throws NullPointerException.
     */
    static int getRarityColor(CardRarity rarity) {
        return switch (rarity) {
            case COMMON -> 0x808080;
            case RARE -> 0x00AAFF;
            case EPIC -> 0xAA00FF;
            case LEGENDARY -> 0xFFAA00;
        };
    }

    /**
     * Subtracts 40 from each channel, clamping at 0, and returns 24 bits with no alpha. For
     * example 0x00AAFF becomes 0x0082D7: red stays 0, green goes from 170 to 130, and blue from
     * 255 to 215.
     */
    private static int darkenColor(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;

        // Немного затемняем
        r = Math.max(0, r - 40);
        g = Math.max(0, g - 40);
        b = Math.max(0, b - 40);

        return (r << 16) | (g << 8) | b;
    }

    /**
     * Lets callers check whether the animation is still running; it turns false by itself once
     * render reaches the time limit.
     */
    public static boolean isOpening() {
        return isOpening;
    }

    /**
     * Four 4 px translucent gradient strips along the edges; the top and left strips use the
     * stronger colour first, the bottom and right strips the weaker one.
     */
    private static void renderGlowingFrame(class_332 context, int x, int y, int width, int height) {
        // Улучшенное свечение выделенной рамки
        int glowColor1 = 0x30FFFFFF;
        int glowColor2 = 0x10FFFFFF;

        // Внешнее свечение
        context.method_25296(x, y, x + width, y + 4, glowColor1, glowColor2);
        context.method_25296(x, y + height - 4, x + width, y + height, glowColor2, glowColor1);
        context.method_25296(x, y, x + 4, y + height, glowColor1, glowColor2);
        context.method_25296(x + width - 4, y, x + width, y + height, glowColor2, glowColor1);
    }

    /**
     * Three nested rings that do not overlap: 3 px white, then 3 px grey inset by 3, then 2 px
     * dark grey inset by 6, for 8 px of border in total.
     */
    private static void renderEnhancedFrame(class_332 context, int x, int y, int width, int height) {
        // Улучшенная выделенная рамка
        // Главная рамка
        context.method_25294(x, y, x + width, y + 3, 0xFFFFFFFF);  // Верхняя
        context.method_25294(x, y + height - 3, x + width, y + height, 0xFFFFFFFF);  // Нижняя
        context.method_25294(x, y, x + 3, y + height, 0xFFFFFFFF);  // Левая
        context.method_25294(x + width - 3, y, x + width, y + height, 0xFFFFFFFF);  // Правая

        // Внутренняя декоративная рамка
        context.method_25294(x + 3, y + 3, x + width - 3, y + 6, 0xFFAAAAAA);  // Верхняя
        context.method_25294(x + 3, y + height - 6, x + width - 3, y + height - 3, 0xFFAAAAAA);  // Нижняя
        context.method_25294(x + 3, y + 3, x + 6, y + height - 3, 0xFFAAAAAA);  // Левая
        context.method_25294(x + width - 6, y + 3, x + width - 3, y + height - 3, 0xFFAAAAAA);  // Правая

        // Внутренняя центральная полоса
        context.method_25294(x + 6, y + 6, x + width - 6, y + 8, 0xFF666666);
        context.method_25294(x + 6, y + height - 8, x + width - 6, y + height - 6, 0xFF666666);
        context.method_25294(x + 6, y + 6, x + 8, y + height - 6, 0xFF666666);
        context.method_25294(x + width - 8, y + 6, x + width - 6, y + height - 6, 0xFF666666);
    }

    /**
     * Only clears the flag, so render stops on its next call; the rest of the state stays until
     * the next startOpening resets it.
     */
    public static void closeGUI() {
        isOpening = false;
    }

    /**
     * A translucent dark gradient with a 2 px outer edge in the given rarityColor and a 2 px white
     * band inside it. rarityColor is used as passed, so its alpha byte comes from the caller.
     */
    private static void renderMinimalBackground(class_332 context, int x, int y, int width, int height, int rarityColor) {
        // Минималистичный фон для карточки
        // Тонкая рамка
        context.method_25296(x, y, x + width, y + height, 0xAA1A1A2A, 0x882A2A3A);

        // Цветные акценты
        context.method_25294(x, y, x + width, y + 2, rarityColor);  // Верхняя
        context.method_25294(x, y + height - 2, x + width, y + height, rarityColor);  // Нижняя
        context.method_25294(x, y, x + 2, y + height, rarityColor);  // Левая
        context.method_25294(x + width - 2, y, x + width, y + height, rarityColor);  // Правая

        // Декоративные блики
        context.method_25294(x + 2, y + 2, x + width - 2, y + 4, 0xFFFFFFFF);  // Верхний блик
        context.method_25294(x + 2, y + height - 4, x + width - 2, y + height - 2, 0xFFFFFFFF);  // Нижний блик
        context.method_25294(x + 2, y + 2, x + 4, y + height - 2, 0xFFFFFFFF);  // Левый блик
        context.method_25294(x + width - 4, y + 2, x + width - 2, y + height - 2, 0xFFFFFFFF);  // Правый блик
    }

    /**
     * Tiles the item's icon over the box in 16 px cells, and falls back to the item name if
     * drawing throws.
     */
    private static void renderLargeCard(class_332 context, class_310 client, class_1792 item, int x, int y, int width, int height) {
        // Центрированное большое отображение карточки
        try {
            // Используем ItemStack
            class_1799 stack = new class_1799(item);

            // Сетка иконок 16x16
            int iconSize = 16;
            // Integer division drops any leftover; a 180 px box gives 11 cells, 176 px, leaving 2
            // px on each side once centred.
            int cols = width / iconSize;
            int rows = height / iconSize;

            // Центрируем сетку
            int totalWidth = cols * iconSize;
            int totalHeight = rows * iconSize;
            int startX = x + (width - totalWidth) / 2;
            int startY = y + (height - totalHeight) / 2;

            // Заполняем область иконками
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    int iconX = startX + col * iconSize;
                    int iconY = startY + row * iconSize;
                    context.method_51427(stack, iconX, iconY);
                }
            }

        } catch (Exception e) {
            // Запасной вариант - отображаем текст
            String name = item.method_63680().getString();
            int textWidth = client.field_1772.method_1727(name);
            context.method_51433(client.field_1772, name,
                    x + width/2 - textWidth/2,
                    y + height/2 - 4, 0xFFFFFFFF, true);
        }
    }

    /**
     * Three centred lines at y+2, y+14 and y+26: a fixed heading, the rarity name and the item
     * name. The label text comes from the static rarity field, while its colour comes from the
     * rarityColor parameter.
     */
    private static void renderCardInfo(class_332 context, class_310 client, class_1792 item, int x, int y, int width, int height, int rarityColor) {
        // Фон для информационной панели
        context.method_25296(x, y, x + width, y + height, 0xCC000000, 0x88000000);

        // "Вы получили:"
        class_2561 gotText = class_2561.method_43470("You got:")
                .method_27694(style -> style.method_36139(0xFFFFFF).method_10982(false));
        int gotWidth = client.field_1772.method_27525(gotText);
        context.method_51439(client.field_1772, gotText,
                x + width/2 - gotWidth/2, y + 2, 0xFFFFFF, true);

        // Название редкости
        String rarityText = switch (rarity) {
            case COMMON -> "Common";
            case RARE -> "Rare";
            case EPIC -> "Epic";
            case LEGENDARY -> "Legendary";
        };

        class_2561 rarityName = class_2561.method_43470(rarityText)
                .method_27694(style -> style.method_36139(rarityColor).method_10982(true));
        int rarityWidth = client.field_1772.method_27525(rarityName);
        context.method_51439(client.field_1772, rarityName,
                x + width/2 - rarityWidth/2, y + 14, rarityColor, true);

        // Название карточки
        String cardName = item.method_63680().getString();
        class_2561 nameText = class_2561.method_43470(cardName)
                .method_27694(style -> style.method_36139(0xFFFFFF).method_10982(false));
        int nameWidth = client.field_1772.method_27525(nameText);
        context.method_51439(client.field_1772, nameText,
                x + width/2 - nameWidth/2, y + 26, 0xFFFFFF, true);
    }

    /**
     * Eight sparkles spaced pi/4 apart orbit the box centre at 0.6 of its width and height,
     * turning one radian per second. Each blinks on a 1500 ms cycle, visible for 750 ms; the i *
     * 15 term makes even and odd sparkles blink in opposite phases. A hint line is drawn below the
     * box.
     */
    private static void renderSparkleEffects(class_332 context, class_310 client, int x, int y, int width, int height) {
        // Добавляем эффект блеска вокруг выдающихся карт
        long time = System.currentTimeMillis();

        // Создаем несколько звездочек, которые анимируются
        for (int i = 0; i < 8; i++) {
            // Рассчитываем позицию на основе времени и индекса
            double angle = (time / 1000.0 + i * Math.PI / 4) % (2 * Math.PI);
            // With the 220 px box passed by render the orbit radius is 132 px, outside the 90 px
            // half-width of the card.
            int sparkleX = x + width/2 + (int)(Math.cos(angle) * width * 0.6);
            int sparkleY = y + height/2 + (int)(Math.sin(angle) * height * 0.6);

            // Анимируем видимость
            if ((time / 50 + i * 15) % 30 < 15) {
                // Рисуем звездочку
                context.method_25294(sparkleX, sparkleY, sparkleX + 3, sparkleY + 3, 0xFFFFFFFF);
                // Together with the neighbouring bars this makes a small plus shape: a 3 px square
                // with a 5 px horizontal bar and a 5 px vertical bar through it.
                context.method_25294(sparkleX - 1, sparkleY + 1, sparkleX + 4, sparkleY + 2, 0xFFFFFFFF);
                context.method_25294(sparkleX + 1, sparkleY - 1, sparkleX + 2, sparkleY + 4, 0xFFFFFFFF);
            }
        }

        // Подсказка под картой
        class_2561 hintText = class_2561.method_43470("Press ESC to choose")
                .method_27694(style -> style.method_36139(0x00FF00));
        // Centred horizontally on the box and placed 15 px below its bottom edge.
        int hintWidth = client.field_1772.method_27525(hintText);
        context.method_51439(client.field_1772, hintText,
                x + width/2 - hintWidth/2, y + height + 15, 0xFF00FF00, true);
    }

    /**
     * Fills the card with a rarity-to-darker gradient at alpha 0xDD to 0xBB. Masking to 24 bits
     * first makes any alpha in rarityColor irrelevant. A 3 px opaque rarity border, a 2 px white
     * ring and a 2 px dark translucent ring follow, each inset by the previous one. The extra
     * highlights use the static rarity field, not the colour argument.
     */
    private static void renderBeautifulCardBackground(class_332 context, int x, int y, int width, int height, int rarityColor) {
        // Основная заливка карты (полупрозрачная для красоты)
        context.method_25296(x, y, x + width, y + height,
                0xDD000000 | (rarityColor & 0xFFFFFF),
                0xBB000000 | (darkenColor(rarityColor) & 0xFFFFFF));

        // Декоративная рамка с цветами редкости
        context.method_25294(x, y, x + width, y + 3, 0xFF000000 | rarityColor);  // Верхняя
        context.method_25294(x, y + height - 3, x + width, y + height, 0xFF000000 | rarityColor);  // Нижняя
        context.method_25294(x, y, x + 3, y + height, 0xFF000000 | rarityColor);  // Левая
        context.method_25294(x + width - 3, y, x + width, y + height, 0xFF000000 | rarityColor);  // Правая

        // Внутренняя декоративная рамка
        context.method_25294(x + 3, y + 3, x + width - 3, y + 5, 0xFFFFFFFF);  // Верхняя
        context.method_25294(x + 3, y + height - 5, x + width - 3, y + height - 3, 0xFFFFFFFF);  // Нижняя
        context.method_25294(x + 3, y + 3, x + 5, y + height - 3, 0xFFFFFFFF);  // Левая
        context.method_25294(x + width - 5, y + 3, x + width - 3, y + height - 3, 0xFFFFFFFF);  // Правая

        // Внутренний декоративный квадрат
        context.method_25294(x + 5, y + 5, x + width - 5, y + 7, 0x66000000);  // Верхняя
        context.method_25294(x + 5, y + height - 7, x + width - 5, y + height - 5, 0x66000000);  // Нижняя
        context.method_25294(x + 5, y + 5, x + 7, y + height - 5, 0x66000000);  // Левая
        context.method_25294(x + width - 7, y + 5, x + width - 5, y + height - 5, 0x66000000);  // Правая

        // Специальные декоративные элементы для редких предметов
        if (rarity == CardRarity.RARE || rarity == CardRarity.EPIC || rarity == CardRarity.LEGENDARY) {
            // A soft top band and two side bands, 10 px in from the edges, for every rarity except
            // COMMON.
            context.method_25296(x + 10, y + 10, x + width - 10, y + 25, 0x30FFFFFF, 0x05FFFFFF);
            context.method_25296(x + 10, y + 10, x + 15, y + height - 10, 0x20FFFFFF, 0x02FFFFFF);
            context.method_25296(x + width - 15, y + 10, x + width - 10, y + height - 10, 0x20FFFFFF, 0x02FFFFFF);
        }

        // Золотые уголки для легендарных
        if (rarity == CardRarity.LEGENDARY) {
            // Four 10 x 2 px gold marks placed over the corners of the dark inner ring.
            context.method_25294(x + 5, y + 5, x + 15, y + 7, 0xFFFFD700);
            context.method_25294(x + width - 15, y + 5, x + width - 5, y + 7, 0xFFFFD700);
            context.method_25294(x + 5, y + height - 7, x + 15, y + height - 5, 0xFFFFD700);
            context.method_25294(x + width - 15, y + height - 7, x + width - 5, y + height - 5, 0xFFFFD700);
        }
    }

    /**
     * Draws a 250 x 60 box centred horizontally, 25 px below the card. It has a border in the
     * rarity colour and three centred text lines at +8, +25 and +42: a heading, the card name and
     * the rarity name.
     */
    private static void renderAdditionalCardInfo(class_332 context, class_310 client, class_1792 card, int cardX, int cardY, int cardSize) {
        // Красивые улучшения отображения карты

        int infoY = cardY + cardSize + 25;
        int screenWidth = client.method_22683().method_4486();

        String cardName = card.method_63680().getString();
        // Like getRarityColor, this switch reads the static rarity field and throws if it is null.
        String rarityText = switch (rarity) {
            case COMMON -> "Common";
            case RARE -> "Rare";
            case EPIC -> "Epic";
            case LEGENDARY -> "Legendary";
        };

        // Основной цвет редкости
        int rarityColor = getRarityColor(rarity);

        // Фон для информационной области
        int infoBoxWidth = 250;
        int infoBoxHeight = 60;
        // Centres on the full screen width, not on cardX, so it lines up with the card only when
        // the card itself is centred.
        int infoBoxX = (screenWidth - infoBoxWidth) / 2;

        context.method_25296(infoBoxX, infoY, infoBoxX + infoBoxWidth, infoY + infoBoxHeight,
                0xCC000000, 0x88000000);

        // Рамка с цветом редкости
        context.method_25294(infoBoxX, infoY, infoBoxX + infoBoxWidth, infoY + 2, rarityColor);
        context.method_25294(infoBoxX, infoY + infoBoxHeight - 2, infoBoxX + infoBoxWidth, infoY + infoBoxHeight, rarityColor);
        context.method_25294(infoBoxX, infoY, infoBoxX + 2, infoY + infoBoxHeight, rarityColor);
        context.method_25294(infoBoxX + infoBoxWidth - 2, infoY, infoBoxX + infoBoxWidth, infoY + infoBoxHeight, rarityColor);

        // Текст "Новая карточка!"
        class_2561 newCardText = class_2561.method_43470("✨ Новая карточка! ✨")
                .method_27694(style -> style.method_36139(0xFFFFFF).method_10982(true));
        int newCardWidth = client.field_1772.method_27525(newCardText);
        context.method_51439(client.field_1772, newCardText,
                infoBoxX + infoBoxWidth/2 - newCardWidth/2, infoY + 8, 0xFFFFFF, true);

        // Название карточки
        class_2561 nameText = class_2561.method_43470(cardName)
                .method_27694(style -> style.method_36139(0xFFFFFF).method_10982(true));
        int nameWidth = client.field_1772.method_27525(nameText);
        context.method_51439(client.field_1772, nameText,
                infoBoxX + infoBoxWidth/2 - nameWidth/2, infoY + 25, 0xFFFFFF, true);

        // Название редкости
        class_2561 rarityInfoText = class_2561.method_43470(rarityText)
                .method_27694(style -> style.method_36139(0xFFFFFF).method_10982(false));
        int rarityInfoWidth = client.field_1772.method_27525(rarityInfoText);
        context.method_51439(client.field_1772, rarityInfoText,
                infoBoxX + infoBoxWidth/2 - rarityInfoWidth/2, infoY + 42, 0xFFFFFF, true);
    }
}
