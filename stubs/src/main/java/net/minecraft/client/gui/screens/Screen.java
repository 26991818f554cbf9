// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    protected void init() {
    }

    public void tick() {
    }

    public void onClose() {
    }

    public void mouseMoved(double mouseX, double mouseY) {
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Returns false here; Minecraft's Screen returns true by default.
     */
    public boolean isPauseScreen() {
        return false;
    }
}
