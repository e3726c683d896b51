// Stand-in for JEI 4 (Minecraft 1.12.2): one runtime serving the plug-ins' registry, the ingredient list with its
// blacklist and the recipe registry. Its ingredients are every registered item's variants, every fluid and every
// enchantment level, and what is added at runtime; an ingredient is known by what toString gives.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class Internal implements IModRegistry, IJeiHelpers, IIngredientBlacklist, IIngredientRegistry, IJeiRuntime, IRecipeRegistry {
	private static Internal runtime;

	private final Set<String> blacklist = new HashSet<>();
	private final Set<String> added = new LinkedHashSet<>();
	private final LinkedHashMap<IRecipeCategory, List<IRecipeWrapper>> recipes = new LinkedHashMap<>();
	private final Set<IRecipeWrapper> hidden = new HashSet<>();

	/** JEI starts anew: from now on getRuntime gives this runtime. */
	public Internal() {
		runtime = this;
	}

	public static IJeiRuntime getRuntime() {
		return runtime;
	}

	public void addRecipes(IRecipeCategory category, IRecipeWrapper... recipes) {
		this.recipes.put(category, Arrays.asList(recipes));
	}

	/** What JEI shows: each ingredient not blacklisted, each recipe not hidden, then how many are hidden. */
	public List<String> shown() {
		Set<String> ingredients = new LinkedHashSet<>();
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		for (Item item : Item.field_150901_e) item.func_150895_a(CreativeTabs.field_78027_g, items);
		for (ItemStack stack : items) ingredients.add(stack.toString());
		for (Fluid fluid : FluidRegistry.getRegisteredFluids().values()) ingredients.add(new FluidStack(fluid, 1000).toString());
		for (Enchantment enchantment : Enchantment.field_185264_b) {
			for (int level = enchantment.func_77319_d(); level <= enchantment.func_77325_b(); level++)
				ingredients.add(new EnchantmentData(enchantment, level).toString());
		}
		ingredients.addAll(added);
		int listed = ingredients.size();
		ingredients.removeAll(blacklist);
		List<String> shown = new ArrayList<>(ingredients);
		int hiddenIngredients = listed - ingredients.size();
		for (Map.Entry<IRecipeCategory, List<IRecipeWrapper>> category : recipes.entrySet()) {
			for (IRecipeWrapper recipe : category.getValue())
				if (!hidden.contains(recipe)) shown.add(category.getKey().getUid() + " " + recipe);
		}
		shown.add("hidden: " + hiddenIngredients + " ingredients, " + hidden.size() + " recipes");
		return shown;
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IIngredientBlacklist getIngredientBlacklist() {
		return this;
	}

	@Override
	public IIngredientRegistry getIngredientRegistry() {
		return this;
	}

	@Override
	public IRecipeRegistry getRecipeRegistry() {
		return this;
	}

	/**
	 * Here ingredients are matched by their toString; JEI matches them by the unique id its
	 * ingredient helper gives.
	 */
	@Override
	public <V> void addIngredientToBlacklist(V ingredient) {
		blacklist.add(ingredient.toString());
	}

	@Override
	public <V> void removeIngredientFromBlacklist(V ingredient) {
		blacklist.remove(ingredient.toString());
	}

	@Override
	public <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients) {
		for (V ingredient : ingredients) added.add(ingredient.toString());
	}

	@Override
	public List<IRecipeCategory> getRecipeCategories() {
		return new ArrayList<>(recipes.keySet());
	}

	@Override
	public List<IRecipeWrapper> getRecipeWrappers(IRecipeCategory category) {
		return recipes.get(category);
	}

	/**
	 * Here the category uid is ignored, so the recipe is hidden wherever it is listed; JEI hides
	 * it only in the named category.
	 */
	@Override
	public void hideRecipe(IRecipeWrapper recipe, String recipeCategoryUid) {
		hidden.add(recipe);
	}

	@Override
	public void unhideRecipe(IRecipeWrapper recipe, String recipeCategoryUid) {
		hidden.remove(recipe);
	}
}
