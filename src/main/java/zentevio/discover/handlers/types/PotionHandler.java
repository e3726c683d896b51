/*
 * Collects potion types found through PotionType.func_185168_a, ignoring names that return null
 * and ones already listed, and writes each back as its registry name in first-loaded order.
 */
package zentevio.discover.handlers.types;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.potion.PotionType;

public class PotionHandler implements TypeHandler {
    public static final PotionHandler INSTANCE = new PotionHandler();

    public final ArrayList<PotionType> potions = new ArrayList<>();

    @Override
    public void load(String line) {
        PotionType p = PotionType.func_185168_a(line);
        if (p != null) {
            if (!potions.contains(p)) {
                potions.add(p);
            }
        }
    }

    @Override
    public void save(ArrayList<String> strings) {
        Iterator<PotionType> itr = potions.iterator();

        while (itr.hasNext()) {
            PotionType p = itr.next();
            strings.add(p.getRegistryName().toString());
        }
    }
}
