// Stands in for the data transport library's synchronization guard.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationGuard {
    // Work run while the guard is held.
    public interface CriticalSection {
        Object execute();
    }
}
