// Stand-in for Minecraft: SoundEvent, a sound by id.
package net.minecraft;

public record class_3414(class_2960 comp_3319) {
    @Override
    public String toString() {
        return comp_3319.toString();
    }
}
