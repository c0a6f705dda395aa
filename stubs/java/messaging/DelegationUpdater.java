// Stands in for Firebase Messaging's proxy notification set-up: delegates notifications to Play services or stops it.
package messaging;

import android.app.NotificationManager;
import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DelegationUpdater implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Object> source;

    public DelegationUpdater(Context context, boolean enabled, TaskCompletionSource<Object> source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        // Unlike Firebase, this skips checking that the app may proxy notifications, and an
        // exception leaves the task pending.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (enabled) {
            manager.setNotificationDelegate("com.google.android.gms");
        } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
            manager.setNotificationDelegate(null);
        }
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("proxy_notification_initialized", true).apply();
        source.trySetResult(null);
    }
}
