// Stand-in for JEI 4 (Minecraft 1.12.2): a recipe category.
package mezz.jei.api.recipe;

public interface IRecipeCategory {
	String getUid();
}
