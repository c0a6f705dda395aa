// Stand-in for the premium helper SDK's remote config: values from the app's "remote_config" preferences, else the default.
package y6;

import android.content.SharedPreferences;

public interface a_2 {
    SharedPreferences remote();

    final class a_3 {
        public static long a(a_2 config, String key, long defaultValue) {
            Object value = config.remote().getAll().get(key);
            return value == null ? defaultValue : Long.parseLong(value.toString());
        }

        public static String b(a_2 config, String key, String defaultValue) {
            Object value = config.remote().getAll().get(key);
            return value == null ? defaultValue : value.toString();
        }
    }
}
