// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public void play(SoundInstance sound) {
    }
}
