/*
 * Static lookup from card items to texture identifiers. initializeTextures fills a shared HashMap
 * with one entry per card, getTexture reads it with a fallback identifier, and hasTexture tells
 * whether an entry exists. Lookups made before initializeTextures runs find nothing and return the
 * fallback. initializeTextures reads the ModItems fields, so it has to run after those fields hold
 * their items.
 */
package velmezo.cards.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class CardTextureManager {
    /**
     * Keys are compared by HashMap equals and hashCode, giving one entry per item, so registering
     * an item again replaces its identifier.
     */
    private static final Map<class_1792, class_2960> cardTextures = new HashMap<>();

    /**
     * Registers 64 cards, grouped as common, rare, epic and legendary. Calling it twice rewrites
     * the same 64 entries rather than adding more.
     */
    public static void initializeTextures() {
        // Common textures
        registerTexture(ModItems.VELMEZO1, "velmezo1");
        registerTexture(ModItems.VELMEZO6, "velmezo6");
        registerTexture(ModItems.VELMEZO7, "velmezo7");
        registerTexture(ModItems.VELMEZO16, "velmezo16");
        registerTexture(ModItems.VELMEZO40, "velmezo40");
        registerTexture(ModItems.VELMEZO55, "velmezo55");
        registerTexture(ModItems.VELMEZO15, "velmezo15");
        registerTexture(ModItems.VELMEZO19, "velmezo19");
        registerTexture(ModItems.VELMEZO21, "velmezo21");
        registerTexture(ModItems.VELMEZO27, "velmezo27");
        registerTexture(ModItems.VELMEZO30, "velmezo30");
        registerTexture(ModItems.VELMEZO33, "velmezo33");
        registerTexture(ModItems.VELMEZO37, "velmezo37");
        registerTexture(ModItems.VELMEZO42, "velmezo42");
        registerTexture(ModItems.VELMEZO44, "velmezo44");
        registerTexture(ModItems.VELMEZO47, "velmezo47");
        registerTexture(ModItems.VELMEZO48, "velmezo48");
        registerTexture(ModItems.VELMEZO52, "velmezo52");
        registerTexture(ModItems.VELMEZO58, "velmezo58");
        registerTexture(ModItems.VELMEZO59, "velmezo59");
        registerTexture(ModItems.VELMEZO63, "velmezo63");
        registerTexture(ModItems.VELMEZO64, "velmezo64");

        // Rare textures
        registerTexture(ModItems.VELMEZO2, "velmezo2");
        // The grouping and order only help reading. Each item has its own key, so order has no
        // effect on lookups.
        registerTexture(ModItems.VELMEZO3, "velmezo3");
        registerTexture(ModItems.VELMEZO4, "velmezo4");
        registerTexture(ModItems.VELMEZO24, "velmezo24");
        registerTexture(ModItems.VELMEZO41, "velmezo41");
        registerTexture(ModItems.VELMEZO51, "velmezo51");
        registerTexture(ModItems.VELMEZO12, "velmezo12");
        registerTexture(ModItems.VELMEZO18, "velmezo18");
        registerTexture(ModItems.VELMEZO25, "velmezo25");
        registerTexture(ModItems.VELMEZO28, "velmezo28");
        registerTexture(ModItems.VELMEZO36, "velmezo36");
        registerTexture(ModItems.VELMEZO38, "velmezo38");
        registerTexture(ModItems.VELMEZO39, "velmezo39");
        registerTexture(ModItems.VELMEZO45, "velmezo45");
        registerTexture(ModItems.VELMEZO56, "velmezo56");
        registerTexture(ModItems.VELMEZO57, "velmezo57");
        registerTexture(ModItems.VELMEZO61, "velmezo61");

        // Epic textures
        registerTexture(ModItems.VELMEZO5, "velmezo5");
        registerTexture(ModItems.VELMEZO8, "velmezo8");
        registerTexture(ModItems.VELMEZO9, "velmezo9");
        registerTexture(ModItems.VELMEZO11, "velmezo11");
        registerTexture(ModItems.VELMEZO13, "velmezo13");
        registerTexture(ModItems.VELMEZO17, "velmezo17");
        registerTexture(ModItems.VELMEZO20, "velmezo20");
        registerTexture(ModItems.VELMEZO23, "velmezo23");
        registerTexture(ModItems.VELMEZO26, "velmezo26");
        registerTexture(ModItems.VELMEZO29, "velmezo29");
        registerTexture(ModItems.VELMEZO31, "velmezo31");
        registerTexture(ModItems.VELMEZO32, "velmezo32");
        registerTexture(ModItems.VELMEZO35, "velmezo35");
        registerTexture(ModItems.VELMEZO46, "velmezo46");
        registerTexture(ModItems.VELMEZO49, "velmezo49");
        registerTexture(ModItems.VELMEZO50, "velmezo50");
        registerTexture(ModItems.VELMEZO60, "velmezo60");

        // Legendary textures
        registerTexture(ModItems.VELMEZO62, "velmezo62");
        registerTexture(ModItems.VELMEZO14, "velmezo14");
        registerTexture(ModItems.VELMEZO54, "velmezo54");
        registerTexture(ModItems.VELMEZO10, "velmezo10");
        registerTexture(ModItems.VELMEZO22, "velmezo22");
        registerTexture(ModItems.VELMEZO43, "velmezo43");
        registerTexture(ModItems.VELMEZO53, "velmezo53");
        // This last legendary entry brings the map to 64 items.
        registerTexture(ModItems.VELMEZO34, "velmezo34");
    }

    /**
     * textureName is used exactly as given, so that string alone decides which texture file a card
     * points at.
     */
    private static void registerTexture(class_1792 item, String textureName) {
        // For example, "velmezo1" is stored with namespace "femboycards" and path "item/velmezo1".
        // The name must match the texture's path under that namespace.
        cardTextures.put(item, class_2960.method_60655("femboycards", "item/" + textureName));
    }

    /**
     * An unregistered item, such as an item that is not a card, yields the identifier with
     * namespace "minecraft" and path "missingno" rather than null.
     */
    public static class_2960 getTexture(class_1792 item) {
        return cardTextures.getOrDefault(item, class_2960.method_60655("minecraft", "missingno"));
    }

    /**
     * getTexture does not reveal whether its fallback was used, but this reports whether
     * initializeTextures registered the item.
     */
    public static boolean hasTexture(class_1792 item) {
        return cardTextures.containsKey(item);
    }
}
