/*
 * Carries a card's item id as a string from the client to the server when the player chooses to
 * keep the pending card; the server parses it and checks it against that player's pending card.
 */
package velmezo.cards.data;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record KeepCardPayload(String cardId) implements class_8710 {
    public static final class_9139<class_2540, KeepCardPayload> CODEC =
            class_9139.method_56438((value, buf) -> value.write(buf), KeepCardPayload::new);
    public static final class_8710.class_9154<KeepCardPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("femboycards", "keep_card"));

    /**
     * Reads the one string that write puts in the buffer; both must keep the same layout.
     */
    public KeepCardPayload(class_2540 buf) {
        this(buf.method_19772());
    }

    public void write(class_2540 buf) {
        buf.method_10814(cardId);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
