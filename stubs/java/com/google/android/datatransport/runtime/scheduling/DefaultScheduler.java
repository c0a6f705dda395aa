// Stands in for the data transport library's scheduler: it stores an event and schedules its upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultScheduler {
    public final EventStore eventStore = new EventStore();
    public final WorkScheduler workScheduler = new WorkScheduler();

    public static class EventStore {
        public final List<Object[]> events = new ArrayList<>();

        /**
         * Only appends to a list, where the library writes the event to its SQLite store.
         */
        public void persist(TransportContext context, EventInternal event) { events.add(new Object[]{context, event}); }
    }

    public static class WorkScheduler {
        public final Map<TransportContext, Integer> attempts = new HashMap<>();

        public void schedule(TransportContext context, int attempt) { attempts.put(context, attempt); }
    }
}
