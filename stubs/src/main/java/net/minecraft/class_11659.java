// Stand-in for Minecraft: OrderedRenderCommandQueue; this one records the items submitted to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_11659 {
    private final List<String> submitted = new ArrayList<>();

    public List<String> submitted() {
        return submitted;
    }

    public void method_73480(class_4587 matrices, class_1792 item, class_811 displayContext, int light, int overlay) {
        Matrix4f m = matrices.method_23760().method_23761();
        Vector3f at = m.getTranslation(new Vector3f());
        double yaw = Math.toDegrees(Math.atan2(m.m20(), m.m00()));
        // Records a text line instead of keeping a draw command for rendering as the real queue
        // does.
        submitted.add(String.format("item %s at %.2f %.2f %.2f turned %.1f degrees, scale %.2f, light %d",
                item, at.x, at.y, at.z, (yaw + 360) % 360, m.getScale(new Vector3f()).y, light));
    }
}
