/*
 * Keeps JEI's ingredient list and recipe views limited to what the player has discovered, acting
 * as a JEI plugin. The discovered map ties each item to a predicate-like data object, and the
 * types map holds the handlers that read and write the save file. Listeners of
 * DiscoveryHandlerEvent receive both maps before the file is read. register captures JEI's
 * blacklist and ingredient registry, and onRuntimeAvailable loads once, blacklists undiscovered
 * items, all fluids and all enchantment levels, and hides recipes with undiscovered inputs.
 * discover records stacks, including chained ones, plays a sound, re-adds them to JEI and unhides
 * recipes that now qualify.
 */
package zentevio.discover;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import zentevio.discover.handlers.items.DiscoveryData;
import zentevio.discover.handlers.items.IDiscoveryData;
import zentevio.discover.handlers.types.TypeHandler;

@JEIPlugin
public class DiscoveryHandler implements IModPlugin {
	public static IIngredientBlacklist blacklist;
	/**
	 * An item absent from this map counts as wholly undiscovered; a present entry decides per
	 * stack through its test.
	 */
	public static final HashMap<Item, IDiscoveryData> discovered = new HashMap<>();
	private static final Method getRuntime;
	private static IIngredientRegistry ingredientRegistry;
	private static final Class ingredients;
	/**
	 * Becomes true once load finishes, even when the file is missing or reading fails; it gates
	 * save and makes onRuntimeAvailable load only once.
	 */
	private static boolean loaded = false;
	/**
	 * A snapshot of JEI recipes taken in hideRecipes, which discover later rescans to unhide
	 * recipes.
	 */
	private static final ArrayList<RecipeCategoryTracker> recipeCategories = new ArrayList<>();
	private static IRecipeRegistry recipeRegistry;
	static File savePath;
	/**
	 * Keyed by the resource location written as each section header in the save file.
	 */
	private static final HashMap<ResourceLocation, TypeHandler> types = new HashMap<>();

	// reflective handles into JEI internals
	static {
		// The temporaries exist because a static final field cannot be assigned in both the try
		// and the catch; both fields end up null if either lookup fails.
		Method tempGetRuntime;
		Class tempIngredients;

		try {
			tempGetRuntime = Class.forName("mezz.jei.Internal").getDeclaredMethod("getRuntime");

			tempIngredients = Class.forName("mezz.jei.ingredients.Ingredients");
		} catch (Throwable e) {
			e.printStackTrace();

			tempGetRuntime = null;
			tempIngredients = null;
		}

		getRuntime = tempGetRuntime;
		ingredients = tempIngredients;
	}

	/**
	 * Items without data get candidates from two creative tabs plus a wildcard-metadata stack, and
	 * each undiscovered one is blacklisted; items with data delegate to their own blacklist. A
	 * failing item is logged and skipped, so the loop continues.
	 */
	private static void blacklistIngredients(IJeiRuntime runtime) {
		for (Item item : Item.field_150901_e) {
			try {
				IDiscoveryData handler = discovered.get(item);

				if (handler == null) {
					NonNullList<ItemStack> subItems = NonNullList.func_191196_a();

					item.func_150895_a(CreativeTabs.field_78027_g, subItems);

					CreativeTabs tab = item.func_77640_w();

					if (tab != null) item.func_150895_a(tab, subItems);

					subItems.add(new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE, null));

					for (ItemStack subitem : subItems) {
						if (!isDiscovered(subitem)) blacklist.addIngredientToBlacklist(subitem);
					}
				} else {
					handler.blacklist(item);
				}
			} catch (Throwable e) {
				System.out.println("Item of error: " + item);
				e.printStackTrace();
			}
		}

		// Fluids and enchantments are blacklisted without any discovery check.
		for (Fluid fluid : FluidRegistry.getRegisteredFluids().values())
			blacklist.addIngredientToBlacklist(new FluidStack(fluid, 1000));

		for (Enchantment enchant : Enchantment.field_185264_b) {
			// Covers every level from minimum to maximum inclusive; an enchantment spanning 1 to 3
			// adds three entries.
			for (int i = enchant.func_77319_d(), m = enchant.func_77325_b(); i <= m; ++i) {
				blacklist.addIngredientToBlacklist(new EnchantmentData(enchant, i));
			}
		}
	}

	/**
	 * Rebuilds the tracker snapshot from JEI's current categories, then hides every recipe whose
	 * inputs are not all discovered.
	 */
	private static void hideRecipes(IJeiRuntime runtime) {
		recipeRegistry = runtime.getRecipeRegistry();

		List<IRecipeCategory> recipeCategories = recipeRegistry.getRecipeCategories();

		// Cleared so that a repeated runtime does not duplicate trackers.
		DiscoveryHandler.recipeCategories.clear();

		for (IRecipeCategory category : recipeCategories) {
			DiscoveryHandler.recipeCategories.add(new RecipeCategoryTracker(
					category,
					recipeRegistry.getRecipeWrappers(category)
			));
		}

		for (RecipeCategoryTracker categoryTracker : DiscoveryHandler.recipeCategories) {
			for (IRecipeWrapper recipe : categoryTracker.recipes) {
				if (!isDiscovered(recipe))
					recipeRegistry.hideRecipe(recipe, categoryTracker.category.getUid());
			}
		}
	}

	/**
	 * Depth-first: appends every stack the item's data chains to, and recurses only into those not
	 * yet discovered; the list may hold duplicates.
	 */
	private static void chainDiscover(ItemStack stack, List<ItemStack> stacks) {
		IDiscoveryData handler = discovered.get(stack.func_77973_b());

		if (handler == null) return;

		for (ItemStack next : handler.chainDiscover(stack)) {
			stacks.add(next);

			if (!isDiscovered(next)) chainDiscover(next, stacks);
		}
	}

	public static void discover(ItemStack stack) {
		ArrayList<ItemStack> stacks = new ArrayList<>();

		stacks.add(stack);

		{
			Item item = stack.func_77973_b();
			IDiscoveryData handler = discovered.get(item);

			// An item seen for the first time discovers just this stack, with no chaining.
			if (handler == null) {
				DiscoveryData data = new DiscoveryData(stack);

				discovered.put(item, data);
				data.discover(stack);
				data.removeFromBlacklist(stack);
			} else {
				chainDiscover(stack, stacks);

				// Each collected stack gets data created for its item if needed before being
				// discovered and removed from the blacklist.
				for (ItemStack next : stacks) {
					handler = discovered.get(next.func_77973_b());

					if (handler == null) {
						handler = new DiscoveryData(next);

						discovered.put(next.func_77973_b(), handler);
					}

					handler.discover(next);
					handler.removeFromBlacklist(next);
				}
			}
		}

		Minecraft.func_71410_x().func_147118_V()
				.func_147682_a(
						new PositionedSoundRecord(
								SoundEvents.field_193808_ex.func_187503_a(),
								SoundCategory.MASTER,
								1.0F,
								1.0F,
								false,
								0,
								ISound.AttenuationType.NONE,
								0.0F,
								0.0F,
								0.0F
						)
				);

		// Needs register to have run first, because that is where ingredientRegistry is set.
		ingredientRegistry.addIngredientsAtRuntime(VanillaTypes.ITEM, stacks);

		// Every tracked recipe is rechecked on each discovery, and any that now qualifies is
		// unhidden.
		for (RecipeCategoryTracker categoryTracker : recipeCategories) {
			for (IRecipeWrapper recipe : categoryTracker.recipes) {
				if (isDiscovered(recipe))
					recipeRegistry.unhideRecipe(recipe, categoryTracker.category.getUid());
			}
		}
	}

	public static boolean isDiscovered(ItemStack stack) {
		Predicate<ItemStack> predicate = discovered.get(stack.func_77973_b());

		if (predicate == null) return false;

		return predicate.test(stack);
	}

	/**
	 * A recipe counts when each item input slot has at least one discovered alternative; non-item
	 * inputs are ignored. Slots [A,B], [] and [C] with only B discovered fail at the third slot.
	 * If the ingredients object cannot be created, false keeps the recipe hidden.
	 */
	public static boolean isDiscovered(IRecipeWrapper recipe) {
		IIngredients ingredients;

		try {
			//noinspection unchecked
			ingredients = (IIngredients) DiscoveryHandler.ingredients.newInstance();
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}

		recipe.getIngredients(ingredients);

		for (List<ItemStack> input : ingredients.getInputs(VanillaTypes.ITEM)) {
			// An empty slot needs no discovered item.
			boolean foundDiscovered = input.size() < 1;

			for (ItemStack ingredient : input) {
				if (isDiscovered(ingredient)) {
					foundDiscovered = true;
					break;
				}
			}

			if (!foundDiscovered) return false;
		}

		return true;
	}

	/**
	 * After the event fills the maps, blank lines are skipped and a line starting with # selects
	 * the handler named by the rest. Other lines go to the current handler, and any that throw are
	 * skipped, including lines before a header or under an unknown type where the handler is null.
	 */
	public static void load() {
		MinecraftForge.EVENT_BUS.post(new DiscoveryHandlerEvent(discovered, types));

		try {
			Path path = savePath.toPath();

			if (!Files.exists(path)) {
				loaded = true;
				return;
			}

			List<String> raw = Files.readAllLines(path);
			TypeHandler currentHandler = null;

			for (String line : raw) {
				if (line.isEmpty()) continue;

				if (line.charAt(0) == '#') {
					currentHandler = types.get(new ResourceLocation(line.substring(1)));
				} else {
					try {
						currentHandler.load(line);
					} catch (Throwable e) {
						// skip lines that fail to load
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		loaded = true;
	}

	/**
	 * Each type writes its own section, which is sorted and given its header; a section holding b
	 * and a under x:y becomes #x:y, a, b.
	 */
	public static void save() {
		if (!loaded) return;

		try {
			ArrayList<String> lines = new ArrayList<>();

			for (Map.Entry<ResourceLocation, TypeHandler> entry : types.entrySet()) {
				ArrayList<String> section = new ArrayList<>();

				entry.getValue().save(section);

				// A null comparator sorts by natural order, and sorting before the header is
				// inserted keeps the header first.
				section.sort(null);

				// shift down to make room for header
				section.add(0, "#" + entry.getKey());

				lines.addAll(section);
			}

			Path path = savePath.toPath();

			if (!Files.exists(path)) Files.createFile(path);

			Files.write(path, lines, Charset.defaultCharset());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRuntimeAvailable(IJeiRuntime runtime) {
		// The file is read and items are blacklisted only on the first runtime, but recipes are
		// hidden again on every runtime.
		if (!loaded) {
			load();

			blacklistIngredients(runtime);
		}

		hideRecipes(runtime);
	}

	@Override
	public void register(IModRegistry registry) {
		blacklist = registry.getJeiHelpers().getIngredientBlacklist();
		ingredientRegistry = registry.getIngredientRegistry();

		// register gets no runtime, so on a pass after loading, the runtime is fetched through the
		// reflected JEI method to re-blacklist items.
		if (loaded) {
			try {
				blacklistIngredients((IJeiRuntime) getRuntime.invoke(null));
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
