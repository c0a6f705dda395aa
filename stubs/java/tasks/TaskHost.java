// Stands in for a library object that runs its numbered jobs through its own handler.
package tasks;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public class TaskHost {
    public final Handler executor;
    public final List<Integer> ranJobs = new ArrayList<>();

    public TaskHost(Handler executor) { this.executor = executor; }

    public void runJob(int index) { ranJobs.add(index); }
}
