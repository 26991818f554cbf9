// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent CHEST_OPEN = null;
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = null;
    public static final SoundEvent FIREWORK_ROCKET_BLAST = null;
    public static final SoundEvent FIREWORK_ROCKET_LARGE_BLAST = null;
    public static final SoundEvent NOTE_BLOCK_CHIME = null;
    public static final SoundEvent PLAYER_LEVELUP = null;
    public static final SoundEvent UI_BUTTON_CLICK = null;
    public static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE = null;
}
