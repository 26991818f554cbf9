// Stand-in for Minecraft: BlockStateModelGenerator, writes block states, block models and block item definitions.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4910 {
    private static final class_4942 CUBE_ALL = new class_4942(class_2960.method_60656("block/cube_all"), "all");

    private final BiConsumer<String, JsonObject> output;

    /** The output takes a file path under the pack root and its JSON. */
    public class_4910(BiConsumer<String, JsonObject> output) {
        this.output = output;
    }

    /**
     * A cube_all model with the block's texture (ns:block/path), a block state with that one model,
     * and the block item's definition showing it.
     */
    public class_4912 method_25650(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        if (id == null) {
            throw new IllegalStateException("Block model for an unregistered block");
        }
        String ns = id.method_12836();
        String path = id.method_12832();
        class_2960 modelId = class_2960.method_60655(ns, "block/" + path);

        JsonObject variant = new JsonObject();
        variant.addProperty("model", modelId.toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        output.accept("assets/" + ns + "/blockstates/" + path + ".json", blockState);
        output.accept("assets/" + ns + "/models/block/" + path + ".json", CUBE_ALL.json(modelId));
        class_1792 item = block.method_8389();
        class_2960 itemId = item == null ? null : class_7923.field_41178.method_10221(item);
        if (itemId != null) {
            output.accept("assets/" + itemId.method_12836() + "/items/" + itemId.method_12832() + ".json",
                    class_4915.itemDefinition(modelId));
        }
        return new class_4912();
    }

    /** Stand-in for BlockStateModelGenerator.BlockTexturePool; the stand-in adds no variants through it. */
    public static final class class_4912 {
        private class_4912() {
        }
    }
}
