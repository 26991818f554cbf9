// Stand-in for Minecraft: ItemModelGenerator, writes item models and item definitions.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<String, JsonObject> output;

    /** The output takes a file path under the pack root and its JSON. */
    public class_4915(BiConsumer<String, JsonObject> output) {
        this.output = output;
    }

    /** The item's model from the template with its own texture (ns:item/path), and its item definition. */
    public void method_65442(class_1792 item, class_4942 model) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        if (id == null) {
            throw new IllegalStateException("Item model for an unregistered item: " + item);
        }
        class_2960 modelId = class_2960.method_60655(id.method_12836(), "item/" + id.method_12832());
        output.accept("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json", model.json(modelId));
        output.accept("assets/" + id.method_12836() + "/items/" + id.method_12832() + ".json", itemDefinition(modelId));
    }

    /** Stand-in: the item definition ({"model":{"type":"minecraft:model",...}}) that shows one model. */
    public static JsonObject itemDefinition(class_2960 modelId) {
        JsonObject model = new JsonObject();
        model.addProperty("type", "minecraft:model");
        model.addProperty("model", modelId.toString());
        JsonObject definition = new JsonObject();
        definition.add("model", model);
        return definition;
    }
}
