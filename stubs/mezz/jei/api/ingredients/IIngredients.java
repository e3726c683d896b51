// Stand-in for JEI 4 (Minecraft 1.12.2): the inputs of a recipe, a list of alternatives for each slot.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
	<T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);

	<T> List<List<T>> getInputs(IIngredientType<T> ingredientType);
}
