// Stand-in for Minecraft: DrawContext; it records the texts and items drawn, in order, and draws nothing. As the game
// does, it skips text whose colour has alpha 0 and fills that alpha 0 leaves unseen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final List<String> drawn = new ArrayList<>();
    private final List<String> placed = new ArrayList<>();

    public List<String> drawn() {
        return drawn;
    }

    /** Where the matrices put each seen fill ("fill X1 Y1 X2 Y2 AARRGGBB") and item ("item ID X Y SIZE"). */
    public List<String> placed() {
        return placed;
    }

    private String at(int x, int y) {
        Vector2f point = matrices.transformPosition(x, y, new Vector2f());
        return Math.round(point.x) + " " + Math.round(point.y);
    }

    private void text(String text, int color) {
        if (color >>> 24 != 0) {
            drawn.add(text);
        }
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        if (color >>> 24 != 0) {
            placed.add("fill " + at(x1, y1) + " " + at(x2, y2) + " " + String.format("%08x", color));
        }
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        text(text, color);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        text(text.getString(), color);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        text(text, color);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        text(text.getString(), color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        text(text.getString(), color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            drawn.add("[item " + stack.method_7909() + "]");
            placed.add("item " + stack.method_7909() + " " + at(x, y) + " " + Math.round(16 * matrices.m00()));
        }
    }
}
