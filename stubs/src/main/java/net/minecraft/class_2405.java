// Stand-in for Minecraft: DataProvider. The game runs a provider with a DataWriter; the stand-in calls run().
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    /** Generates this provider's files. */
    void run() throws IOException;
}
