// Stand-in for the premium helper SDK's preference reader.
package prefs;

import settings.Preferences;

public final class PreferenceValue {
    public static final class Reader {
        public static String getString(Preferences preferences, String key, String defaultValue) {
            return preferences.a.getString(key, defaultValue);
        }
    }
}
