/*
 * Collects registered fluids named by saved lines, skipping unknown names and repeats, and writes
 * their names back in first-loaded order.
 */
package zentevio.discover.handlers.types;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class FluidHandler implements TypeHandler {
    public static final FluidHandler INSTANCE = new FluidHandler();

    public final ArrayList<Fluid> fluids = new ArrayList<>();

    @Override
    public void load(String line) {
        Fluid f = FluidRegistry.getFluid(line);
        if (f == null) {
            return;
        }
        // contains keeps the list free of repeats, so save writes each fluid name only once.
        if (!fluids.contains(f)) {
            fluids.add(f);
        }
    }

    @Override
    public void save(ArrayList<String> strings) {
        Iterator<Fluid> itr = fluids.iterator();

        while (itr.hasNext()) {
            Fluid f = itr.next();
            strings.add(f.getName());
        }
    }
}
