// Stands in for the data transport library's scheduler: it stores an event and schedules its upload.
package s1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import n1.j_2;
import n1.n_2;

public class a_2 {
    public final Store d = new Store();
    public final Uploads a = new Uploads();

    public static class Store {
        public final List<Object[]> events = new ArrayList<>();

        public void k0(j_2 context, n_2 event) { events.add(new Object[]{context, event}); }
    }

    public static class Uploads {
        public final Map<j_2, Integer> attempts = new HashMap<>();

        public void b(j_2 context, int attempt) { attempts.put(context, attempt); }
    }
}
