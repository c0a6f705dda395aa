// Stands in for the data transport library's uploader: its metrics store counts dropped events by source and reason.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public class Uploader {
    public final ClientHealthMetricsStore clientHealthMetricsStore = new ClientHealthMetricsStore();

    public static class ClientHealthMetricsStore {
        public final Map<String, Long> dropped = new HashMap<>();

        public void recordLogEventDropped(long count, String source, LogEventDropped.Reason reason) {
            dropped.merge(source + "/" + reason.name(), count, Long::sum);
        }
    }
}
