// Stand-in for Minecraft 1.12.2: what the player looks at.
package net.minecraft.util.math;

public class RayTraceResult {
}
