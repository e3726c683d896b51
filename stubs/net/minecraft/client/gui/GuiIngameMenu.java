// Stand-in for Minecraft 1.12.2: the in-game menu.
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
}
