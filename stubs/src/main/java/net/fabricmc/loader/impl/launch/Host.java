// Stand-in for Fabric Loader and the game: the host that loads the mod from fabric.mod.json as Fabric would,
// runs an integrated or dedicated server and one client in this process, and carries out the console's commands.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3853;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5321;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_827;
import net.minecraft.class_10712;
import net.minecraft.class_12075;
import net.minecraft.server.MinecraftServer;

public final class Host {
    private static final JsonObject MOD_JSON = readModJson();
    private static volatile Consumer<String> sink = System.out::println;
    private final boolean dedicated;
    private final String modId;
    private MinecraftServer server;
    private class_310 client;

    public Host(boolean dedicated) {
        this.dedicated = dedicated;
        this.modId = MOD_JSON.get("id").getAsString();
    }

    /** Where the game's printed output goes: standard output unless a test catches it. */
    public static void print(String line) {
        sink.accept(line);
    }

    public static void setOutput(Consumer<String> output) {
        sink = output;
    }

    private static JsonObject readModJson() {
        try (InputStreamReader in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("No fabric.mod.json on the classpath", e);
        }
    }

    /** The mod's entry points of one kind, created in the order fabric.mod.json lists them. */
    private static <T> List<T> entrypoints(String kind, Class<T> type) {
        // Fabric Loader gathers entry points from every mod's fabric.mod.json and also accepts
        // object entries with an adapter and Class::member references; here only this one mod's
        // plain class names are read, each needing a public no-argument constructor.
        List<T> result = new ArrayList<>();
        JsonObject entrypoints = MOD_JSON.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(kind)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                try {
                    result.add(type.cast(Class.forName(entry.getAsString()).getConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entry point " + entry, e);
                }
            }
        }
        return result;
    }

    /** The game's own registrations, which come before any mod's. */
    private static void bootstrap() {
        // Reading one static field of each class runs its static initialiser, so these three
        // classes' registrations happen first; no other game content is set up here.
        List.of(class_1802.field_8360, class_7706.field_40197, class_3417.field_14611).size();
    }

    /** Main entry points, then the client's (or the dedicated server's), then the server starts. */
    public Host start() {
        bootstrap();
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (dedicated) {
            entrypoints("server", DedicatedServerModInitializer.class).forEach(DedicatedServerModInitializer::onInitializeServer);
        } else {
            client = new class_310();
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        server = new MinecraftServer(dedicated);
        server.start();
        return this;
    }

    /** Data generation: the main entry points register the content, then every fabric-datagen entry point runs. */
    public static void datagen(Path outputDir) {
        bootstrap();
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricDataGenHelper.run(outputDir, entrypoints("fabric-datagen", DataGeneratorEntrypoint.class));
    }

    public MinecraftServer server() {
        return server;
    }

    public class_310 client() {
        return client;
    }

    public void stop() {
        server.stop();
        if (client != null) {
            client.stop();
        }
    }

    /** Carries out one console line; what the game does is printed. */
    public void run(String line) {
        String[] args = line.trim().split("\\s+");
        if (args[0].isEmpty()) {
            return;
        }
        try {
            switch (args[0]) {
                case "join" -> onServer(() -> join(args[1]));
                case "give" -> onServer(() -> player(args[1]).method_7270(new class_1799(item(args[2]), args.length > 3 ? Integer.parseInt(args[3]) : 1)));
                case "use" -> onServer(() -> use(player(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : -1));
                case "inv" -> onServer(() -> inventory(player(args[1])));
                case "wait" -> Thread.sleep((long) (Double.parseDouble(args[1]) * 1000));
                case "screen" -> onClient(this::screen);
                case "click" -> onClient(() -> click(line.trim().substring(6).trim()));
                case "esc" -> onClient(() -> {
                    if (client().field_1755 != null) {
                        client().field_1755.method_25419();
                    }
                });
                case "place" -> onServer(() -> server.getWorld().method_8652(pos(args, 3), block(args[2]).method_9564(), 3));
                case "useblock" -> onServer(() -> useBlock(player(args[1]), pos(args, 2)));
                case "move" -> onServer(() -> move(player(args[1]), Integer.parseInt(args[2])));
                case "look" -> onClient(() -> look(pos(args, 1)));
                case "tooltip" -> tooltip(item(args[1]));
                case "tabs" -> tabs();
                case "trades" -> trades(class_2960.method_60654(args[1]));
                default -> {
                    if (args.length > 1 && args[1].startsWith("/")) {
                        String name = args[0];
                        onServer(() -> command(player(name), line.trim().substring(name.length()).trim().substring(1)));
                    } else {
                        print("[error] Unknown console command: " + args[0]);
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            print("[error] Missing argument in: " + line.trim());
        } catch (IllegalArgumentException | IllegalStateException e) {
            print("[error] " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        settle();
    }

    /** Lets queued work on both threads finish, so output comes in order. */
    private void settle() {
        server.submitAndJoin(() -> {
        });
        if (client != null) {
            client.submitAndJoin(() -> {
            });
            server.submitAndJoin(() -> {
            });
        }
    }

    private void onServer(Runnable task) {
        try {
            server.submitAndJoin(task);
        } catch (java.util.concurrent.CompletionException e) {
            throw e.getCause() instanceof RuntimeException re ? re : e;
        }
    }

    private void onClient(Runnable task) {
        if (client == null) {
            throw new IllegalStateException("A dedicated server has no client");
        }
        try {
            client.submitAndJoin(task);
        } catch (java.util.concurrent.CompletionException e) {
            throw e.getCause() instanceof RuntimeException re ? re : e;
        }
    }

    private void join(String name) {
        if (server.method_3760().method_14566(name) != null) {
            throw new IllegalArgumentException(name + " is already online");
        }
        class_3222 player = new class_3222(server, server.getWorld(), UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        server.method_3760().method_14571().add(player);
        // Only the first player to join becomes the client's own player; later joins exist on the
        // server only, with no client of their own, unlike the game where each player has one.
        if (client != null && client.field_1724 == null) {
            client.join(player);
        }
        print("[server] " + name + " joined the game");
    }

    public class_3222 player(String name) {
        class_3222 player = server.method_3760().method_14566(name);
        if (player == null) {
            throw new IllegalArgumentException("No player " + name + " is online");
        }
        return player;
    }

    private class_2960 id(String text) {
        return text.contains(":") ? class_2960.method_60654(text) : class_2960.method_60655(modId, text);
    }

    private class_1792 item(String text) {
        class_1792 item = class_7923.field_41178.method_63535(id(text));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item " + text);
        }
        return item;
    }

    private class_2248 block(String text) {
        class_2248 block = class_7923.field_41175.method_63535(id(text));
        if (block == null) {
            throw new IllegalArgumentException("Unknown block " + text);
        }
        return block;
    }

    private static class_2338 pos(String[] args, int from) {
        return new class_2338(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }

    private void use(class_3222 player, int slot) {
        if (slot >= 0) {
            player.method_31548().selectedSlot = slot;
        }
        class_1799 stack = player.method_5998(class_1268.field_5808);
        if (stack.method_7960()) {
            throw new IllegalArgumentException(player.method_5477().getString() + " holds nothing in slot " + player.method_31548().selectedSlot);
        }
        // The held item's use is called directly, without the game's interaction checks such as
        // item cooldowns or spectator mode, and its result is ignored.
        stack.method_7909().method_7836(server.getWorld(), player, class_1268.field_5808);
    }

    private void inventory(class_3222 player) {
        String name = player.method_5477().getString();
        boolean empty = true;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960()) {
                print("[" + name + " inventory] slot " + i + ": " + stack);
                empty = false;
            }
        }
        if (empty) {
            print("[" + name + " inventory] empty");
        }
    }

    private void command(class_3222 player, String command) {
        try {
            server.method_3734().method_9235().execute(command, new class_2168(server, player));
        } catch (CommandSyntaxException e) {
            print("[" + player.method_5477().getString() + " error] " + e.getMessage());
        } catch (RuntimeException e) {
            // As the game does: the player is told, the log gets the cause.
            print("[" + player.method_5477().getString() + " error] An unexpected error occurred trying to execute that command");
            e.printStackTrace();
        }
    }

    private void screen() {
        List<String> drawn = client.renderFrame();
        if (drawn.isEmpty()) {
            print("[screen] nothing drawn");
        }
        drawn.forEach(text -> print("[screen] " + text));
    }

    private void click(String label) {
        class_437 screen = client.field_1755;
        if (screen != null) {
            for (Object child : screen.children()) {
                if (child instanceof class_4185 button && button.method_25369().getString().contains(label)) {
                    button.method_25306();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No button labelled " + label + " on the screen");
    }

    private void useBlock(class_3222 player, class_2338 pos) {
        class_2680 state = server.getWorld().method_8320(pos);
        if (state == null) {
            throw new IllegalArgumentException("No block at " + pos);
        }
        // The block's own use is called directly with a hit on pos, skipping the game's steps
        // before it, such as letting the held item act on the block first.
        state.method_55781(server.getWorld(), player, new class_3965(pos));
    }

    private void move(class_3222 player, int slot) {
        class_1703 handler = player.field_7512;
        if (handler == null) {
            throw new IllegalArgumentException(player.method_5477().getString() + " has no container open");
        }
        handler.quickMoveAll(player, slot);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void look(class_2338 pos) {
        class_2586 blockEntity = client.world().method_8321(pos);
        class_5614 factory = blockEntity == null ? null : class_5616.get(blockEntity.method_11017());
        if (factory == null) {
            throw new IllegalArgumentException("Nothing with a renderer at " + pos);
        }
        class_827 renderer = factory.create(new class_5614.class_5615(client.method_65386(), client.field_1772));
        class_11954 state = renderer.method_74335();
        renderer.method_74331(blockEntity, state, 0f, new class_243(0, 0, 0), null);
        class_11659 queue = new class_11659();
        class_4587 matrices = new class_4587();
        renderer.method_3569(state, matrices, queue, new class_12075());
        if (queue.submitted().isEmpty()) {
            print("[look] nothing drawn");
        }
        queue.submitted().forEach(text -> print("[look] " + text));
    }

    private void tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(item.method_63680());
        item.method_67187(new class_1799(item), class_1792.class_9635.field_51353, class_10712.field_56318, lines::add, class_1836.field_41070);
        lines.forEach(text -> print("[tooltip] " + text.getString()));
    }

    private void tabs() {
        for (class_1761 group : class_7923.field_44687) {
            print("[tab] " + class_7923.field_44687.method_10221(group) + " \"" + group.method_7737().getString() + "\": "
                    + group.method_45414().stream().map(stack -> String.valueOf(stack.method_7909())).collect(Collectors.joining(" ")));
        }
    }

    private void trades(class_2960 professionId) {
        if (class_7923.field_41195.method_63535(professionId) == null) {
            throw new IllegalArgumentException("Unknown villager profession " + professionId);
        }
        Map<Integer, List<class_3853.class_1652>> offers = TradeOfferHelper.getOffers(class_5321.method_29179(class_7924.field_41234, professionId));
        class_5819 random = class_5819.method_43047();
        // A null entity goes where the game passes the trading villager, so a factory that reads
        // it gets null.
        offers.forEach((level, factories) -> factories.forEach(factory -> print("[trades] level " + level + ": " + factory.method_7246(null, random))));
        if (offers.isEmpty()) {
            print("[trades] none");
        }
    }
}
