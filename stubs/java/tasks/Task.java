// Stands in for a networking library's queued task: it runs its work, then lets its queue start the next.
package tasks;

import jobs.TaskQueue;

public abstract class Task implements Runnable {
    public TaskQueue queue;

    protected abstract void work() throws Exception;

    @Override
    public void run() {
        try {
            work();
        } catch (Exception e) {
            queue.failures.add(e);
        }
        queue.finished(this);
    }

    // Whoever receives a task's result.
    public interface TaskCallback {}
}
