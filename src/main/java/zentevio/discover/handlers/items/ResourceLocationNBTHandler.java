/*
 * Keeps a list of ResourceLocation values read from one string key of a stack's tag, with the key
 * chosen at construction. save joins the values with spaces, and load splits them back.
 */
package zentevio.discover.handlers.items;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class ResourceLocationNBTHandler implements IDiscoveryData {

	private final String key;
	private final ArrayList<ResourceLocation> values = new ArrayList<>();

	public ResourceLocationNBTHandler(String key) {
		this.key = key;
	}

	@Override
	public boolean test(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		// A stack without a tag always passes.
		if (tag == null) return true;
		return values.contains(new ResourceLocation(tag.func_74779_i(key)));
	}

	@Override
	public void discover(@Nonnull ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null) return;
		// Only tags that pass func_150297_b for the key with 8 are recorded. Values already in the
		// list are added again.
		if (!tag.func_150297_b(key, 8)) return;
		values.add(new ResourceLocation(tag.func_74779_i(key)));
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
			s += " " + l;
		}
		// An empty list yields an empty string and so null; otherwise substring(1) drops the
		// leading space.
		if (s.length() < 1) return null;
		return s.substring(1);
	}
}
