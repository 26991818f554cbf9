// Stand-in for Minecraft's DataFixerUpper: a data type, only named by FabricBlockEntityTypeBuilder.build.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
