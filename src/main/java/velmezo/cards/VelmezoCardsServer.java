/*
 * Dedicated server entry point that registers the /tradecard command tree.
 */
package velmezo.cards;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class VelmezoCardsServer implements DedicatedServerModInitializer {

    @Override
    public void onInitializeServer() {

        // The method reference takes the callback's three parameters, dispatcher, registry access
        // and environment, as they are.
        CommandRegistrationCallback.EVENT.register(TradeCardCommand::register);
    }
}
