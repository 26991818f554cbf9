// Stand-in for Minecraft: BlockRenderView, a world as the renderer sees it.
package net.minecraft;

public interface class_1920 {
}
