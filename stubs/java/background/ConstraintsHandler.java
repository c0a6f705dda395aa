// Stands in for WorkManager's handler of a work whose constraints are met: its state, the processor and the timer.
package background;

import java.util.HashSet;
import java.util.Set;
import timing.DelayTimer;

public class ConstraintsHandler implements DelayTimer.Listener {
    public static final String TAG = "DelayMetCommandHandler";
    public final String workId;
    public final Object token;
    public final Dispatcher dispatcher;
    public int state;
    public boolean cleanedUp;
    public boolean timedOut;

    public ConstraintsHandler(String workId, Object token, Dispatcher dispatcher) {
        this.workId = workId;
        this.token = token;
        this.dispatcher = dispatcher;
    }

    public void cleanUp() {
        dispatcher.workTimer.stopTimer(workId);
        cleanedUp = true;
    }

    @Override
    public void onTimeLimitExceeded(String workId) {
        // This only marks the timeout and cleans up, whereas WorkManager's handler stops the work
        // through its dispatcher.
        timedOut = true;
        cleanUp();
    }

    public static class Dispatcher {
        public final Processor processor = new Processor();
        public final DelayTimer workTimer = new DelayTimer();
    }

    // Starts each token's work once; a token already running is refused.
    public static class Processor {
        public final Set<Object> running = new HashSet<>();

        public boolean startWork(Object token, Object extras) { return running.add(token); }
    }
}
