// Stand-in for Minecraft: FeatureSet, the enabled feature flags.
package net.minecraft;

public final class class_7699 {
}
