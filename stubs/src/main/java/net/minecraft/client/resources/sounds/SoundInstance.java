// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
}
