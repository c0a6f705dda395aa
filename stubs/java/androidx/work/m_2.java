// Stands in for WorkManager's logger.
package androidx.work;

import android.util.Log;

public class m_2 {
    private static final m_2 INSTANCE = new m_2();

    public static m_2 e() { return INSTANCE; }

    public void a(String tag, String message) { Log.d(tag, message); }
}
