package velmezo.cards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.loader.impl.launch.Host;
import net.minecraft.class_3222;

/**
 * The console host, started as the program is (fabric.mod.json's entry points), with its printed
 * output caught. One game a test class: the registries live once a JVM.
 */
public final class Game {
    private static final List<String> OUTPUT = Collections.synchronizedList(new ArrayList<>());
    public final Host host;

    private Game(boolean dedicated) {
        Host.setOutput(OUTPUT::add);
        this.host = new Host(dedicated).start();
    }

    public static Game client() {
        return new Game(false);
    }

    public static Game dedicated() {
        return new Game(true);
    }

    /** Runs the console lines and returns what the game printed meanwhile. */
    public List<String> run(String... lines) {
        OUTPUT.clear();
        for (String line : lines) {
            host.run(line);
        }
        synchronized (OUTPUT) {
            return new ArrayList<>(OUTPUT);
        }
    }

    public String text(String... lines) {
        return String.join("\n", run(lines));
    }

    public class_3222 player(String name) {
        return host.player(name);
    }

    /** Runs code on the server thread and returns its result. */
    public <T> T onServer(Supplier<T> code) {
        List<T> result = new ArrayList<>();
        host.server().submitAndJoin(() -> result.add(code.get()));
        return result.get(0);
    }
}
