// Stand-in for Minecraft: Entity, with a UUID, a name and a world.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final UUID uuid;
    private final String name;
    private final class_1937 world;

    protected class_1297(class_1937 world, UUID uuid, String name) {
        this.world = world;
        this.uuid = uuid;
        this.name = name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1937 method_73183() {
        return world;
    }

    /** Plays a sound at the entity; the stand-in prints it. */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        net.fabricmc.loader.impl.launch.Host.print("[" + name + " sound] " + sound);
    }

    /** A player touches this entity; nothing happens for most entities. */
    public void method_5694(class_1657 player) {
    }
}
