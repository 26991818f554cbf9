/*
 * Wraps a single card id string so it can be written to and read from a class_2540 buffer. CODEC
 * pairs write with the buffer constructor, which reads exactly one string, so both sides must
 * change together.
 */
package velmezo.cards.data;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

// Пакет для продажи карты
public record SellCardPayload(String cardId) implements class_8710 {
    public static final class_9139<class_2540, SellCardPayload> CODEC = class_9139.method_56438(
            SellCardPayload::write,
            SellCardPayload::new
    );

    /**
     * The identifier uses the mod namespace with the path sell_card.
     */
    public static final class_8710.class_9154<SellCardPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("femboycards", "sell_card"));

    public SellCardPayload(class_2540 buf) {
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
