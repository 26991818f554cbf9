/*
 * Plays a client-side pack opening animation. init() builds a strip of 20 random cards followed by
 * the final card for the requested rarity. Each tick scrolls the strip one slot every 5 ticks with
 * click sounds; at 100 ticks finish() switches to the reward state. From then on tick() tells the
 * server the pack was opened, sends the final card once, grows the card toward full size and
 * closes the screen after 40 more ticks. The finished flag is shared state that selects both the
 * tick branch and the render branch, and the final card's position follows the mouse through
 * smoothed parallax offsets.
 */
package velmezo.cards.client.screen;

import velmezo.cards.item.CardRarity;
import velmezo.cards.client.FemboycardsClient;
import velmezo.cards.item.CardItem;
import velmezo.cards.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CardPackScreen extends Screen {
    private final CardRarity targetRarity;
    /**
     * Always holds 21 entries after init(): the final card is at index 20, which is exactly
     * currentCardIndex when rollTicks reaches 100.
     */
    private final List<Item> rollingCards = new ArrayList<>();
    private Item finalCard;
    private int rollTicks = 0;
    /**
     * 100 ticks is five seconds at the normal 20 ticks per second.
     */
    private int maxRollTicks = 100;
    private int currentCardIndex = 0;
    private boolean finished = false;
    /**
     * gaveItem and statsRecorded make sure each packet is sent at most once, even though the
     * finished branch runs every tick until the screen closes.
     */
    private boolean gaveItem = false;
    private boolean statsRecorded = false;
    private int finishTimer = 0;
    private static final int AUTO_CLOSE_TICKS = 40;

    // 3D Parallax-effekt
    private float parallaxX = 0f;
    private float parallaxY = 0f;
    private float targetParallaxX = 0f;
    private float targetParallaxY = 0f;

    // Animation
    private float cardScale = 0f;
    private float targetCardScale = 1f;

    private final Random random = new Random();

    public CardPackScreen(CardRarity rarity) {
        super(Component.literal("Opening Pack..."));
        this.targetRarity = rarity;
    }

    @Override
    protected void init() {
        super.init();
        generateRollingCards();
        playSound(net.minecraft.sounds.SoundEvents.CHEST_OPEN, 1.0f, 1.0f);
    }

    // ★ Hjälp-metod för att spela ljud
    private void playSound(Object soundObj, float volume, float pitch) {
        // Some SoundEvents constants are Holders and some are plain SoundEvents, so both are
        // unwrapped here; any other type would fail the cast.
        SoundEvent sound = (soundObj instanceof net.minecraft.core.Holder) ? ((net.minecraft.core.Holder<SoundEvent>) soundObj).value() : (SoundEvent) soundObj;
        Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(sound, pitch, volume));
    }

    private void generateRollingCards() {
        rollingCards.clear();
        for (int i = 0; i < 20; i++) {
            rollingCards.add(getRandomCardForRoll(i));
        }
        // If the rarity has no card to pick, VELMEZO1 is used so the final card is never null.
        finalCard = ModItems.getRandomCard(targetRarity);
        if (finalCard == null) {
            finalCard = ModItems.VELMEZO1;
        }
        rollingCards.add(finalCard);
    }

    private Item getRandomCardForRoll(int index) {
        // The chance of a card of the target rarity grows along the strip: index 0 gives 0, index
        // 10 gives 0.35, index 19 gives 0.665, so the cards just before the final card lean toward
        // the pulled rarity.
        double progress = (double) index / 20;
        if (random.nextDouble() < progress * 0.7) {
            CardItem card = ModItems.getRandomCard(targetRarity);
            return card != null ? card : ModItems.getRandomCard();
        } else {
            CardItem card = ModItems.getRandomCard();
            return card != null ? card : ModItems.VELMEZO1;
        }
    }

    @Override
    public void tick() {
        super.tick();

        // Smooth parallax interpolation
        parallaxX += (targetParallaxX - parallaxX) * 0.1f;
        parallaxY += (targetParallaxY - parallaxY) * 0.1f;

        if (finished) {
            // Animera kort-skalning
            cardScale += (targetCardScale - cardScale) * 0.15f;

            finishTimer++;

            // The stats notice is sent before the auto-close check, so it goes out on the first
            // finished tick rather than waiting for the timer.
            if (!statsRecorded && minecraft.player != null) {
                recordStats();
                statsRecorded = true;
            }

            if (finishTimer >= AUTO_CLOSE_TICKS) {
                this.onClose();
                return;
            }

            if (!gaveItem && minecraft.player != null) {
                FemboycardsClient.sendCardResult(finalCard);
                gaveItem = true;
            }
            return;
        }

        rollTicks++;

        if (rollTicks % 5 == 0) {
            // rollTicks 35 gives index 7; the index only changes on multiples of 5, giving one
            // slot step per 5 ticks.
            currentCardIndex = rollTicks / 5;

            // ★ Spela hjul-ljud
            if (rollTicks < maxRollTicks - 20) {
                float pitch = 1.0f + (rollTicks / 200.0f);
                playSound(net.minecraft.sounds.SoundEvents.UI_BUTTON_CLICK, 0.5f, pitch);
            }
        }

        if (rollTicks >= maxRollTicks) {
            finish();
        }
    }

    private void recordStats() {
        FemboycardsClient.sendPackOpened(targetRarity);
    }

    private void finish() {
        finished = true;
        // Resetting to 0.3 makes the final card start small and grow in tick(); it also keeps the
        // card size positive for the sparkle's nextInt.
        cardScale = 0.3f;
        playRewardSound();
    }

    // ★ Dynamiskt ljud baserat på rarity
    private void playRewardSound() {
        // Any item that is not a CardItem is treated as COMMON for sound selection.
        CardRarity rarity = (finalCard instanceof CardItem) ? ((CardItem) finalCard).getRarity() : CardRarity.COMMON;

        switch (rarity) {
            case LEGENDARY:
                playSound(net.minecraft.sounds.SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, 1.0f, 1.0f);
                playSound(net.minecraft.sounds.SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 0.8f, 1.0f);
                break;
            case EPIC:
                playSound(net.minecraft.sounds.SoundEvents.PLAYER_LEVELUP, 1.0f, 1.2f);
                playSound(net.minecraft.sounds.SoundEvents.FIREWORK_ROCKET_BLAST, 0.6f, 1.0f);
                break;
            case RARE:
                playSound(net.minecraft.sounds.SoundEvents.NOTE_BLOCK_CHIME, 1.0f, 1.5f);
                playSound(net.minecraft.sounds.SoundEvents.EXPERIENCE_ORB_PICKUP, 0.8f, 0.8f);
                break;
            case COMMON:
                playSound(net.minecraft.sounds.SoundEvents.EXPERIENCE_ORB_PICKUP, 0.6f, 1.0f);
                break;
            default:
                break;
        }
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        super.mouseMoved(mouseX, mouseY);

        // Beräkna parallax baserat på mus-position
        float centerX = this.width / 2f;
        float centerY = this.height / 2f;

        // The mouse offset from the center is scaled to the range -1 to 1 and multiplied by 15, so
        // the right edge gives +15 pixels and the center gives 0.
        targetParallaxX = (float)((mouseX - centerX) / centerX) * 15f;
        targetParallaxY = (float)((mouseY - centerY) / centerY) * 15f;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Mer sofistikerad bakgrund med gradient
        renderCustomBackground(graphics);

        int centerX = this.width / 2;
        int centerY = this.height / 2;

        if (!finished) {
            renderRollingCards(graphics, centerX, centerY);
        } else {
            // ★ 3D parallax-effekt på slutkortet
            renderFinalCardWithParallax(graphics, centerX, centerY);
        }

        // Titel
        graphics.drawCenteredString(this.font, this.title, centerX, 30, 0xFFFFFFFF);

        // Kortnamn och nedräkning
        if (finished) {
            Component itemName = finalCard.getDefaultInstance().getHoverName();
            CardItem cardItem = (finalCard instanceof CardItem) ? (CardItem) finalCard : null;
            int rarityColor = (cardItem != null) ? cardItem.getRarity().getColor() : 0xFFFFFF;

            graphics.drawCenteredString(this.font,
                    Component.literal("✦ ").append(itemName).append(" ✦"),
                    centerX, this.height - 60,
                    0xFF000000 | rarityColor);

            // Integer division plus one counts down whole seconds: finishTimer 0 shows 3, 20 shows
            // 2, 39 shows 1.
            int secondsLeft = (AUTO_CLOSE_TICKS - finishTimer) / 20 + 1;
            Component timerText = Component.literal("Closing in " + secondsLeft + "...");
            graphics.drawCenteredString(this.font, timerText, centerX, this.height - 35, 0xFFAAAAAA);
        }
    }

    private void renderCustomBackground(GuiGraphics graphics) {
        // Gradient bakgrund
        for (int i = 0; i < this.height; i++) {
            // Alpha fades from 230 at the top row to about 110 at the bottom; each row is a
            // one-pixel black fill.
            int alpha = 230 - (i * 120 / this.height);
            int color = (alpha << 24) | 0x000000;
            graphics.fill(0, i, this.width, i + 1, color);
        }
    }

    private void renderRollingCards(GuiGraphics graphics, int centerX, int centerY) {
        int slotSize = 64;
        int spacing = 10;
        int visibleSlots = 7;
        // With 7 slots of 74 pixels the row spans 518 pixels, so it starts 259 pixels left of
        // center.
        int startX = centerX - (visibleSlots * (slotSize + spacing) / 2);

        for (int i = 0; i < visibleSlots; i++) {
            // Slot 3 is centered on currentCardIndex, and indexes outside the strip are skipped,
            // so at the start slots 0 to 2 are empty.
            int cardIndex = currentCardIndex + i - visibleSlots / 2;

            if (cardIndex >= 0 && cardIndex < rollingCards.size()) {
                Item card = rollingCards.get(cardIndex);
                int x = startX + i * (slotSize + spacing);
                int y = centerY - slotSize / 2;

                boolean isCenter = (i == visibleSlots / 2);
                // The enlarged center slot shares the same top-left corner as the others, so it
                // extends 16 pixels further right and down.
                int size = isCenter ? 80 : 64;

                int borderColor = 0xFFFFFFFF;
                if (card instanceof CardItem cardItem) {
                    borderColor = cardItem.getRarity().getColor() | 0xFF000000;
                }

                // Shadow
                graphics.fill(x + 4, y + 4, x + size + 4, y + size + 4, 0x44000000);

                // Ram i rarity-färg
                graphics.fill(x - 2, y - 2, x + size + 2, y + size + 2, borderColor);

                // Svart bakgrund
                graphics.fill(x, y, x + size, y + size, 0xFF000000);

                ItemStack stack = new ItemStack(card);
                // The 16-pixel item icon is centered in the slot: (64 - 16) / 2 = 24 pixels in.
                graphics.renderItem(stack, x + (size - 16) / 2, y + (size - 16) / 2);
            }
        }

        // Pil som bouncar
        float bounce = (float) Math.sin(System.currentTimeMillis() / 100.0) * 3;
        graphics.drawCenteredString(this.font, "▼", centerX, centerY + 55 + (int)bounce, 0xFFFFFF00);
    }

    // ★★★ HUVUDFUNKTION: 3D Parallax-effekt på slutkortet ★★★
    private void renderFinalCardWithParallax(GuiGraphics graphics, int centerX, int centerY) {
        int parallaxCenterX = centerX + (int) parallaxX;
        int parallaxCenterY = centerY + (int) parallaxY;

        int baseSize = 128;
        // At the starting scale of 0.3 the card is 38 pixels, growing toward 128.
        int size = (int) (baseSize * cardScale);
        int x = parallaxCenterX - size / 2;
        int y = parallaxCenterY - size / 2;

        // Hämta rarity-färg
        int glowColor = 0xFFFFFF;
        CardItem cardItem = null;
        if (finalCard instanceof CardItem ci) {
            glowColor = ci.getRarity().getColor();
            cardItem = ci;
        }

        // Pulserande intensitet för glow
        float pulseIntensity = (float) Math.sin(System.currentTimeMillis() / 200.0) * 0.3f + 0.7f;

        // Större glow-effekt
        for (int i = 12; i > 0; i--) {
            // Layers are drawn from the outermost (i = 12) inward, so the stronger inner layers
            // cover the faint outer ones; at full pulse, i = 12 gives alpha 24 and offset 48, and
            // i = 1 gives alpha 112 and offset 4.
            int alpha = (int)(pulseIntensity * (120 - i * 8));
            int shadowColor = (alpha << 24) | (glowColor & 0xFFFFFF);
            int offset = (int)(i * 4 * pulseIntensity);

            graphics.fill(x - offset, y - offset,
                    x + size + offset, y + size + offset,
                    shadowColor);
        }

        // Borderar med 3D-kant
        graphics.fill(x - 6, y - 6, x + size + 6, y + size + 6, 0xFFFFFFFF);
        graphics.fill(x, y, x + size, y + size, 0xFF1A1A2E);

        // Inre yta
        graphics.fill(x + 4, y + 4, x + size - 4, y + size - 4, 0xFF16213E);

        // Kortet ritas som ett 4x4-rutnät av item-ikoner
        ItemStack stack = new ItemStack(finalCard);
        // 64 is the width of the 4x4 grid of 16-pixel icons, which is centered inside the card.
        int itemSize = 64;

        int itemX = x + (size - itemSize) / 2;
        int itemY = y + (size - itemSize) / 2;

        for (int dx = 0; dx < 4; dx++) {
            for (int dy = 0; dy < 4; dy++) {
                graphics.renderItem(stack, itemX + dx * 16, itemY + dy * 16);
            }
        }

        // ★ Sparkle-animation runt kortet
        if (random.nextFloat() < 0.4f) {
            int px = x + random.nextInt(size);
            int py = y + random.nextInt(size);
            int particleColor = glowColor | 0xFF000000;
            graphics.fill(px, py, px + 4, py + 4, particleColor);
        }
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
