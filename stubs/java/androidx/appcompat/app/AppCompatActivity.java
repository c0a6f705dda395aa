// Stands in for androidx.appcompat.app.AppCompatActivity: the support action bar over the framework one,
// and AppCompatDelegate's night mode.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES || mode == AppCompatDelegate.MODE_NIGHT_NO) {
            Configuration config = new Configuration();
            config.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            applyOverrideConfiguration(config);
        }
    }

    /**
     * Builds a new wrapper on each call, while appcompat hands back the same delegate-held bar.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
