/*
 * Client entry point. It registers the /tradecard tree, the pedestal renderer and screens, the
 * pack opening handler and the card textures, plus a HUD hook that draws the pack opening while
 * one is in progress.
 */
package velmezo.cards;

import velmezo.cards.block.ModBlockEntities;
import velmezo.cards.block.renderer.PedestalBlockEntityRenderer;
import velmezo.cards.data.PackOpeningClientHandler;
import velmezo.cards.data.PackOpeningRenderer;
import velmezo.cards.item.CardTextureManager;
import velmezo.cards.screen.GuideBookScreen;
import velmezo.cards.screen.ModScreenHandlers;
import velmezo.cards.screen.PedestalScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

public class VelmezoCardsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registers the same /tradecard tree that VelmezoCardsServer registers, through the command
        // registration event.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            TradeCardCommand.register(dispatcher, registryAccess, environment);
        });

        // Binds the PEDESTAL_BE type to the constructor of PedestalBlockEntityRenderer.
        class_5616.method_32144(ModBlockEntities.PEDESTAL_BE, PedestalBlockEntityRenderer::new);

        // Each screen handler type is paired with the screen class built for it.
        class_3929.method_17542(ModScreenHandlers.PEDESTAL_SCREEN_HANDLER, PedestalScreen::new);
        class_3929.method_17542(ModScreenHandlers.GUIDE_BOOK_SCREEN_HANDLER, GuideBookScreen::new);
        
        // Register pack opening client handler
        PackOpeningClientHandler.register();
        
        // Initialize card textures
        CardTextureManager.initializeTextures();
        
        // Add HUD rendering callback
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            // Checked on every HUD render, so nothing is drawn unless PackOpeningRenderer reports
            // an opening in progress.
            if (PackOpeningRenderer.isOpening()) {
                PackOpeningRenderer.render(class_310.method_1551(), context);
            }
        });
    }
}
