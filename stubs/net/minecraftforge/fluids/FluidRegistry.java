// Stand-in for Forge 1.12.2: the registered fluids by name.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry {
	private static final LinkedHashMap<String, Fluid> fluids = new LinkedHashMap<>();

	public static void registerFluid(Fluid fluid) {
		fluids.put(fluid.getName(), fluid);
	}

	public static Fluid getFluid(String name) {
		return fluids.get(name);
	}

	public static Map<String, Fluid> getRegisteredFluids() {
		// Live and mutable here; Forge returns an immutable copy.
		return fluids;
	}
}
