// Stand-in for JEI 4 (Minecraft 1.12.2): the inputs that a recipe gives.
package mezz.jei.ingredients;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

public class Ingredients implements IIngredients {
	private final HashMap<IIngredientType<?>, List<?>> inputs = new HashMap<>();

	@Override
	public <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs) {
		this.inputs.put(ingredientType, inputs);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) {
		return (List<List<T>>) inputs.getOrDefault(ingredientType, Collections.emptyList());
	}
}
