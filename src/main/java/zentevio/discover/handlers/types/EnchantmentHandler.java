/*
 * Keeps a map from each enchantment to one stored level. load fills it one text line at a time,
 * and save turns it back into lines of the same form. A line is a bare name or name=number, and
 * save writes the bare form only when the level equals the enchantment's own func_77319_d value.
 */
package zentevio.discover.handlers.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class EnchantmentHandler implements TypeHandler {

    public static EnchantmentHandler INSTANCE = new EnchantmentHandler();

    public final HashMap<Enchantment, Integer> enchantments = new HashMap<>();

    @Override
    public void load(String line) {
        int i = line.indexOf('=');

        // An '=' at index 0 also lands here, so the whole line, '=' included, is looked up as the
        // name.
        if (i < 1) {
            Enchantment e = Enchantment.func_180305_b(line);
            if (e != null) {
                enchantments.put(e, e.func_77319_d());
            }
        } else {
            Enchantment e = Enchantment.func_180305_b(line.substring(0, i));
            if (e != null) {
                // For "x=3", end is 4 and j runs 0 to 3; each put replaces the last, leaving 3.
                int end = Integer.parseInt(line.substring(i + 1)) + 1;
                for (int j = 0; j < end; ++j) {
                    enchantments.put(e, j);
                }
            }
        }
    }

    @Override
    public void save(ArrayList<String> strings) {
        for (Map.Entry<Enchantment, Integer> pairs : enchantments.entrySet()) {
            Enchantment e = pairs.getKey();
            int level = pairs.getValue();
            if (level == e.func_77319_d()) {
                strings.add(e.getRegistryName().toString());
            } else {
                strings.add(e.getRegistryName() + "=" + level);
            }
        }
    }
}
