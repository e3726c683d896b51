// Stand-in for JEI 4 (Minecraft 1.12.2): marks a JEI plug-in.
package mezz.jei.api;

public @interface JEIPlugin {
}
