// Stands in for androidx.activity.ComponentActivity: an Activity whose back presses go through its
// OnBackPressedDispatcher; the fallback is the framework's back handling.
package androidx.activity;

import android.app.Activity;

/**
 * Extends Activity directly; the androidx ComponentActivity also brings lifecycle, view-model and
 * saved-state owners, and none of those exist here.
 */
public class ComponentActivity extends Activity {
    private final OnBackPressedDispatcher dispatcher =
            new OnBackPressedDispatcher(new app.runner.ActionRunnable(this, 4));

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** The framework's own back handling, skipping the dispatcher. */
    public static void access$onBackPressed$s1027565324(ComponentActivity activity) {
        activity.superOnBackPressed();
    }

    /** Menu invalidation posted by menu hosts. */
    public static void c(ComponentActivity activity) {
        activity.invalidateOptionsMenu();
    }
}
