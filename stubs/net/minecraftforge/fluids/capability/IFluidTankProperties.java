// Stand-in for Forge 1.12.2: a tank and what it holds.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidTankProperties {
	FluidStack getContents();
}
