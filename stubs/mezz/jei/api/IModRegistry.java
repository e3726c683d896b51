// Stand-in for JEI 4 (Minecraft 1.12.2): what a plug-in registers with.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientRegistry;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();

	IIngredientRegistry getIngredientRegistry();
}
