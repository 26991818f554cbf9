/*
 * Routes every player collision with an item entity through CardPickupHandler before the item
 * entity's own handling runs.
 */
package velmezo.cards.mixin;

import velmezo.cards.data.CardPickupHandler;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets CardPickupHandler see every item a player touches. Anything but PASS cancels the pickup.
 */
@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    /**
     * Injected at HEAD, so cancelling skips the whole original collision method.
     */
    @Inject(method = "method_5694", at = @At("HEAD"), cancellable = true)
    private void femboycards$onPlayerCollision(class_1657 player, CallbackInfo ci) {
        if (CardPickupHandler.onItemPickup(player, (class_1542) (Object) this) != class_1269.field_5811) {
            ci.cancel();
        }
    }
}
