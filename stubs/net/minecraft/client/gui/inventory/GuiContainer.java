// Stand-in for Minecraft 1.12.2: an open container, with the slot under the mouse.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Slot;

public class GuiContainer extends GuiScreen {
	private final Slot slotUnderMouse;

	public GuiContainer(Slot slotUnderMouse) {
		this.slotUnderMouse = slotUnderMouse;
	}

	public Slot getSlotUnderMouse() {
		return slotUnderMouse;
	}
}
