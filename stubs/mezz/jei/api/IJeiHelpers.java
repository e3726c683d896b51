// Stand-in for JEI 4 (Minecraft 1.12.2): JEI's helpers.
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientBlacklist;

public interface IJeiHelpers {
	IIngredientBlacklist getIngredientBlacklist();
}
