/*
 * Pairs a JEI recipe category with an array filled from its wrapper list at construction, so later
 * changes to that list do not reach the tracker.
 */
package zentevio.discover;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

public class RecipeCategoryTracker {
	public final IRecipeCategory category;
	public final IRecipeWrapper[] recipes;

	public RecipeCategoryTracker(IRecipeCategory category, List<IRecipeWrapper> recipes) {
		this.category = category;

		int len = recipes.size();

		this.recipes = new IRecipeWrapper[len];

		for (int i = 0; i < len; ++i) this.recipes[i] = recipes.get(i);
	}
}
