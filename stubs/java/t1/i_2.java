// Stands in for the data transport library's event store: it counts dropped events by source and reason.
package t1;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final Metrics i = new Metrics();

    public static class Metrics {
        public final Map<String, Long> dropped = new HashMap<>();

        public void b(long count, String source, q1.c_2.a_2 reason) {
            dropped.merge(source + "/" + reason.name(), count, Long::sum);
        }
    }
}
