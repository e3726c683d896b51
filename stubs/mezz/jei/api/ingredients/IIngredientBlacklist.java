// Stand-in for JEI 4 (Minecraft 1.12.2): the ingredients hidden from the list.
package mezz.jei.api.ingredients;

public interface IIngredientBlacklist {
	<V> void addIngredientToBlacklist(V ingredient);

	<V> void removeIngredientFromBlacklist(V ingredient);
}
