// Stand-in for Minecraft: PointOfInterestType, the block states a villager can work at.
package net.minecraft;

import java.util.Set;

public record class_4158(Set<class_2680> comp_815, int comp_816, int comp_817) {
}
