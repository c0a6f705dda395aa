// Stands in for WorkManager's work timer: one time-limit runnable per work id, posted on its handler.
package timing;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public class DelayTimer {
    public static final String TAG = "WorkTimer";
    public final Object lock = new Object();
    /**
     * There is no startTimer here, unlike WorkManager's WorkTimer, so entries reach timerMap and
     * listeners only by direct puts.
     */
    public final HashMap<String, TimerRunnable> timerMap = new HashMap<>();
    public final HashMap<String, Listener> listeners = new HashMap<>();
    public final Scheduler scheduler = new Scheduler();

    public void stopTimer(String workId) {
        synchronized (lock) {
            TimerRunnable runnable = timerMap.remove(workId);
            if (runnable != null) {
                scheduler.handler.removeCallbacks(runnable);
                listeners.remove(workId);
            }
        }
    }

    public interface Listener {
        void onTimeLimitExceeded(String workId);
    }

    public static class Scheduler {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }

    public static class TimerRunnable implements Runnable {
        private final DelayTimer timer;
        private final String workId;

        public TimerRunnable(DelayTimer timer, String workId) { this.timer = timer; this.workId = workId; }

        @Override
        public void run() {
            synchronized (timer.lock) {
                if (timer.timerMap.remove(workId) == null) return;
                Listener listener = timer.listeners.remove(workId);
                if (listener != null) listener.onTimeLimitExceeded(workId);
            }
        }
    }
}
