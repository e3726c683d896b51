// Stand-in for Forge 1.12.2: an event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
