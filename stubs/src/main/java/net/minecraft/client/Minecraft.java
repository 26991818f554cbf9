// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return null;
    }

    public SoundManager getSoundManager() {
        return null;
    }

    public void setScreen(Screen screen) {
    }

    public void execute(Runnable task) {
    }
}
