// Stands in for a networking library's request queue: runs one task at a time on its executor, in order.
package jobs;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import tasks.Task;

public class TaskQueue {
    public final String url;
    public final Executor executor;
    public final ArrayDeque<Task> pending = new ArrayDeque<>();
    public final List<Exception> failures = new ArrayList<>();
    public Task current;

    public TaskQueue(String url, Executor executor) { this.url = url; this.executor = executor; }

    public synchronized void runNext() {
        current = pending.poll();
        if (current != null) executor.execute(current);
    }

    public synchronized void finished(Task task) {
        if (current == task) runNext();
    }
}
