// Stands in for androidx.appcompat.app.AppCompatDelegate: the app-wide night mode AppCompatActivity applies.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    private static int defaultNightMode = -1;

    /**
     * Only stores the mode; appcompat also recreates running activities.
     */
    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
