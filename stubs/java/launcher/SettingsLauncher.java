// Stand-in for the premium helper SDK's settings launcher: the remove-ads setting opens the offer screen.
package launcher;

import android.app.Activity;

public final class SettingsLauncher {
    public static void open(Activity activity, String key, int theme) {
        L6.c_2.a_2.a(activity, key, theme);
    }
}
