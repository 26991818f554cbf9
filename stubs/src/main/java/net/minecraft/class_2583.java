// Stand-in for Minecraft: Style, the colour and emphasis of a piece of text.
package net.minecraft;

public record class_2583(Integer color, Boolean bold, Boolean underlined) {
    public static final class_2583 field_24360 = new class_2583(null, null, null);

    public class_2583 method_36139(int color) {
        return new class_2583(color, bold, underlined);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold, underlined);
    }

    public class_2583 method_30938(Boolean underlined) {
        return new class_2583(color, bold, underlined);
    }
}
