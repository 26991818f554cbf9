/*
 * Renders a pedestal's item in two steps. The extraction method copies the world, the light
 * position, the turn angle and the item model into a render state. The draw method then works only
 * from that state. When the pedestal holds nothing, the item state stays empty and nothing is
 * drawn.
 */
package velmezo.cards.block.renderer;

import velmezo.cards.block.PedestalBlockEntity;

import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

/**
 * Draws the pedestal's item floating above the block, turning slowly with the world time.
 */
public class PedestalBlockEntityRenderer implements class_827<PedestalBlockEntity, PedestalBlockEntityRenderState> {
    private final class_10442 itemModelManager;

    public PedestalBlockEntityRenderer(class_5614.class_5615 context) {
        this.itemModelManager = context.comp_4536();
    }

    @Override
    public PedestalBlockEntityRenderState method_74335() {
        return new PedestalBlockEntityRenderState();
    }

    /**
     * One full turn takes 90 ticks (4 degrees a tick). The light is read one block above the
     * pedestal, where the item floats.
     */
    @Override
    public void method_74331(PedestalBlockEntity blockEntity, PedestalBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.class_11792 crumblingOverlay) {
        class_827.super.method_74331(blockEntity, state, tickProgress, cameraPos, crumblingOverlay);
        state.blockEntityWorld = blockEntity.method_10997();
        state.lightPosition = blockEntity.method_11016().method_10084();
        // Example: at world time 100 with tick progress 0.5, the angle is 100.5 × 4 = 402, and 402
        // % 360 = 42 degrees.
        state.rotation = ((state.blockEntityWorld.method_8510() + tickProgress) * 4.0f) % 360.0f;
        this.itemModelManager.method_65598(state.itemRenderState, blockEntity.getStack(), class_811.field_4318, state.blockEntityWorld, null, 0);
    }

    @Override
    public void method_3569(PedestalBlockEntityRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // An empty item render state means the pedestal's slot is empty.
        if (state.itemRenderState.method_65606()) {
            return;
        }
        matrices.method_22903();
        // The transforms apply in order: move to the block's centre and 1.15 up, halve the size,
        // then turn by the stored angle. The push and pop around them keep them from reaching
        // later draws.
        matrices.method_22904(0.5, 1.15, 0.5);
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(state.rotation));
        state.itemRenderState.method_65604(matrices, queue, class_761.method_23794(state.blockEntityWorld, state.lightPosition), class_4608.field_21444, 0);
        matrices.method_22909();
    }
}
