// Stand-in for Minecraft: RegistryWrapper, a read-only view of a registry.
package net.minecraft;

public interface class_7225<T> {

    /** Stand-in for RegistryWrapper.WrapperLookup: the registries a data provider may read. */
    interface class_7874 {
        /** The registry under the key; throws when there is none. */
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef);
    }

    /** Stand-in for RegistryWrapper.Impl: the view of one registry. */
    interface class_7226<T> extends class_7225<T> {
    }
}
