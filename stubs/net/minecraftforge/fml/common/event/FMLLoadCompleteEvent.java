// Stand-in for Forge 1.12.2: the step after all mods have loaded.
package net.minecraftforge.fml.common.event;

public class FMLLoadCompleteEvent {
}
