// Stands in for WorkManager's remote coroutine worker: its result future h and its job g.
package androidx.work.multiprocess;

import futures.BaseFuture;

public class RemoteCoroutineWorker {
    public final BaseFuture h = new BaseFuture();
    public final Job g = new Job();

    // The coroutine job doing the work.
    public static final class Job {
        public boolean cancelled;

        public void a(Object cause) { cancelled = true; }
    }
}
