// Stand-in for Minecraft: CameraRenderState, where the camera is.
package net.minecraft;

public class class_12075 {
    public class_243 field_63078 = new class_243(0, 0, 0);
}
