// Stand-in for Minecraft 1.12.2: a screen.
package net.minecraft.client.gui;

public class GuiScreen {
}
