// Stand-in for Minecraft: ClientPlayerEntity, the client's view of its player; it shares the server player's inventory.
package net.minecraft;

import net.fabricmc.loader.impl.launch.Host;

public class class_746 extends class_1657 {
    public class_746(class_3222 serverPlayer) {
        super(serverPlayer.method_73183(), serverPlayer.method_5667(), serverPlayer.method_5477().getString(), serverPlayer.method_31548());
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        Host.print("[" + method_5477().getString() + (overlay ? " actionbar] " : "] ") + message.getString());
    }
}
