// Stand-in for Forge 1.12.2: the fluid handler of an item.
package net.minecraftforge.fluids.capability;

public interface IFluidHandlerItem {
	IFluidTankProperties[] getTankProperties();
}
