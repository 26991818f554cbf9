// Stand-in for Minecraft's DataFixerUpper: Codec, turns a value into plain data (maps, strings, numbers) and back.
package com.mojang.serialization;

public interface Codec<A> {
    /** The value as plain data; throws when the codec does not accept the value. */
    Object encode(A value);

    A decode(Object data);
}
