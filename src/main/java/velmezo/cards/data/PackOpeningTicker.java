/*
 * For every player the server lists, it checks whether that player's pack-opening data reports
 * finished and, if so, asks the manager to complete it; then it runs the manager's cleanup.
 */
package velmezo.cards.data;

import net.minecraft.server.MinecraftServer;

public class PackOpeningTicker {
    public static void tick(MinecraftServer server) {
        server.method_3760().method_14571().forEach(player -> {
            PackOpeningData data = PackOpeningManager.getOpeningData(player.method_5667());
            if (data != null && data.isFinished()) {
                PackOpeningManager.finishPackOpening(player);
            }
        });

        // Очищаем завершенные анимации
        PackOpeningManager.cleanup();
    }
}
