// Stand-in for Fabric Loader: the dedicated server entry point of a mod.
package net.fabricmc.api;

@FunctionalInterface
public interface DedicatedServerModInitializer {
    void onInitializeServer();
}
