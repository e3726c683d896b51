// Stand-in for JEI 4 (Minecraft 1.12.2): the ingredient types of Minecraft.
package mezz.jei.api.ingredients;

import mezz.jei.api.recipe.IIngredientType;
import net.minecraft.item.ItemStack;

public final class VanillaTypes {
	public static final IIngredientType<ItemStack> ITEM = new IIngredientType<ItemStack>() {};
}
