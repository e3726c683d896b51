/*
 * Contract for handlers that load one saved line and append lines on save.
 */
package zentevio.discover.handlers.types;

import java.util.ArrayList;

public interface TypeHandler {

    void load(String line);

    void save(ArrayList<String> strings);
}
