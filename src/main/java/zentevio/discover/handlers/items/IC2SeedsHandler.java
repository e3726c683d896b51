/*
 * Keeps a list of discovered seed identities, each built from the owner and id strings in a
 * stack's tag. save joins them with spaces, and load splits that text back, so the output of save
 * feeds load.
 */
package zentevio.discover.handlers.items;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class IC2SeedsHandler implements IDiscoveryData {

	private final ArrayList<ResourceLocation> values = new ArrayList<>();

	@Override
	public boolean test(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		// A stack without a tag always passes.
		if (tag == null) return true;
		return values.contains(new ResourceLocation(tag.func_74779_i("owner"), tag.func_74779_i("id")));
	}

	@Override
	public void discover(@Nonnull ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) return;
		if (!tag.func_150297_b("owner", 8) || !tag.func_150297_b("id", 8)) return;
		values.add(new ResourceLocation(tag.func_74779_i("owner"), tag.func_74779_i("id")));
	}

	@Override
	public void load(String data) {
		for (String s : data.split(" ")) {
			values.add(new ResourceLocation(s));
		}
	}

	@Nullable
	@Override
	public String save() {
		String s = "";
		for (ResourceLocation l : values) {
			// Each entry is prefixed with a space, which substring(1) drops from the first one; an
			// empty list saves as null.
			s += " " + l;
		}
		if (s.length() < 1) return null;
		return s.substring(1);
	}
}
