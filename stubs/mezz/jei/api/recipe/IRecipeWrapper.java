// Stand-in for JEI 4 (Minecraft 1.12.2): a recipe.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
	void getIngredients(IIngredients ingredients);
}
