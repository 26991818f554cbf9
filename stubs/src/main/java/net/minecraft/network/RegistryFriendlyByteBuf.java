// Stand-in for Minecraft (Mojang names): compile-only, lets the kept other-version classes build; never run.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
    public void writeUtf(String value) {
    }

    public String readUtf() {
        return null;
    }

    public void writeEnum(Enum<?> value) {
    }

    public <T extends Enum<T>> T readEnum(Class<T> enumClass) {
        return null;
    }
}
