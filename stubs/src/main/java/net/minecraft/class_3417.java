// Stand-in for Minecraft: SoundEvents, the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14611 = of("block.dispenser.dispense");
    public static final class_3414 field_14627 = of("entity.experience_orb.pickup");
    public static final class_3414 field_14709 = of("entity.player.levelup");
    public static final class_3414 field_14791 = of("block.stone_button.click_on");
    public static final class_3414 field_14792 = of("entity.wither.spawn");
    public static final class_3414 field_14815 = of("entity.villager.yes");
    public static final class_3414 field_14917 = of("entity.firework_rocket.blast");
    public static final class_3414 field_15197 = of("entity.item.pickup");

    private class_3417() {
    }

    /**
     * Makes an unregistered event, unlike the game, which registers each sound.
     */
    private static class_3414 of(String path) {
        return new class_3414(class_2960.method_60656(path));
    }
}
