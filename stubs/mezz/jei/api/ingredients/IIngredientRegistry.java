// Stand-in for JEI 4 (Minecraft 1.12.2): the ingredient list.
package mezz.jei.api.ingredients;

import java.util.Collection;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredientRegistry {
	<V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);
}
