// Stands in for a library's job that runs one numbered job of its host.
package jobs;

import tasks.TaskHost;

public final class IndexedJob implements Runnable {
    private final TaskHost host;
    private final int index;

    public IndexedJob(TaskHost host, int index) { this.host = host; this.index = index; }

    @Override
    public void run() { host.runJob(index); }
}
