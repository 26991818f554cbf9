// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.resources;

public final class Identifier {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return null;
    }

    public static Identifier parse(String id) {
        return null;
    }

    public String getPath() {
        return null;
    }
}
