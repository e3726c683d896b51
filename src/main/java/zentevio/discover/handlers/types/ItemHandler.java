/*
 * Reads and writes per-item discovery records kept in the shared DiscoveryHandler.discovered map.
 * load finds the item named before the first '=' and creates and registers a DiscoveryData the
 * first time that item is seen. It then hands the record the text after '=', or an empty string.
 * save asks each record for its text and rebuilds the same line form.
 */
package zentevio.discover.handlers.types;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.item.Item;

import zentevio.discover.DiscoveryHandler;
import zentevio.discover.handlers.items.DiscoveryData;
import zentevio.discover.handlers.items.IDiscoveryData;

public class ItemHandler implements TypeHandler {
    public static final ItemHandler INSTANCE = new ItemHandler();

    @Override
    public void load(String line) {
        int index = line.indexOf('=');
        IDiscoveryData data;
        Item i;
        // Unlike the enchantment handler, a leading '=' goes to the other branch, so the item name
        // there is empty.
        if (index < 0) {
            i = Item.func_111206_d(line);
            if (i == null) {
                return;
            }
            data = DiscoveryHandler.discovered.get(i);
            if (data == null) {
                data = new DiscoveryData(i);
                DiscoveryHandler.discovered.put(i, data);
            }
            data.load("");

        } else {
            i = Item.func_111206_d(line.substring(0, index));
            if (i == null) {
                return;
            }
            data = DiscoveryHandler.discovered.get(i);
            if (data == null) {
                data = new DiscoveryData(i);
                DiscoveryHandler.discovered.put(i, data);
            }
            data.load(line.substring(index + 1));
        }
    }

    @Override
    public void save(ArrayList<String> strings) {
        for (Map.Entry<Item, IDiscoveryData> entry : DiscoveryHandler.discovered.entrySet()) {
            try {
                String s = entry.getValue().save();
                // A null result leaves the item out of the saved lines; an empty string, the only
                // input matches("") accepts, writes the bare name.
                if (s == null) {
                    continue;
                }
                if (s.matches("")) {
                    strings.add(entry.getKey().getRegistryName().toString());
                } else {
                    strings.add(entry.getKey().getRegistryName() + "=" + s);
                }
            } catch (Throwable e) {
                e.printStackTrace();	//print the error so the user can see what went wrong
            }
        }
    }
}
