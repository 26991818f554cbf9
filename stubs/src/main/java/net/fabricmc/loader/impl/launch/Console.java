// Stand-in for Fabric Loader and the game: the text console. Arguments: none (client with its integrated server),
// --server (dedicated server), or --datagen DIR. Lines on standard input are the host's console commands.
package net.fabricmc.loader.impl.launch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1 && args[0].equals("--datagen")) {
            Host.datagen(Path.of(args[1]));
            return;
        }
        Host host = new Host(args.length > 0 && args[0].equals("--server")).start();
        Host.print(args.length > 0 && args[0].equals("--server") ? "[server] dedicated server started" : "[client] client started with an integrated server");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            host.run(line);
        }
        host.stop();
        Host.print("[server] stopped");
    }
}
