/*
 * Card item that carries a fixed CardRarity, adds a colored rarity line to its tooltip and exposes
 * that same color as an int. The tooltip switch and getRarityColor hold the same four hex values,
 * so they change together.
 */
package velmezo.cards.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class CardItem extends class_1792 {
    /**
     * Set once in the constructor, it decides both the tooltip line and the value of
     * getRarityColor.
     */
    private final CardRarity rarity;
    
    public CardItem(class_1792.class_1793 settings, CardRarity rarity) {
        super(settings);
        this.rarity = rarity;
    }
    
    public CardRarity getRarity() {
        return rarity;
    }
    
    /**
     * The rarity line goes to textConsumer before super is called, so it shows above the default
     * lines. For example, RARE adds "Rarity: Rare" in 0x00AAFF.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Add rarity information before the default tooltip lines
        switch (rarity) {
            case COMMON:
                textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080))); // Gray color
                break;
            case RARE:
                textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF))); // Blue color
                break;
            case EPIC:
                textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF))); // Purple/violet color
                break;
            case LEGENDARY:
                textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00))); // Gold color
                break;
        }
        
        super.method_67187(stack, context, displayComponent, textConsumer, type);
    }
    
    // Public method to get rarity color
    public int getRarityColor() {
        // A switch expression over an enum with no default must name every constant, so a new
        // CardRarity value fails to compile here until it gets a color.
        return switch (rarity) {
            case COMMON -> 0x808080;    // Gray
            case RARE -> 0x00AAFF;      // Blue
            case EPIC -> 0xAA00FF;      // Purple/violet
            case LEGENDARY -> 0xFFAA00; // Gold
        };
    }
}
