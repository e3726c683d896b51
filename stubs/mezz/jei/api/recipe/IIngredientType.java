// Stand-in for JEI 4 (Minecraft 1.12.2): a type of ingredient.
package mezz.jei.api.recipe;

public interface IIngredientType<T> {
}
