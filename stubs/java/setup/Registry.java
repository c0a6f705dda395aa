// Stands in for a UI library's registry: it keeps each registration, in order.
package setup;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public static final List<Object> registered = new ArrayList<>();

    public static void register(Object key) { registered.add(key); }
}
