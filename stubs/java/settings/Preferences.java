// Stand-in for the premium helper SDK's preferences (its own SharedPreferences file, premium status).
package settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    public final SharedPreferences a;

    public Preferences(Context context) {
        a = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return a.getBoolean("has_active_purchase", false);
    }

    /** Test only: billing here never pays, so only a test makes the user premium. */
    public void setPremiumForTest(boolean premium) {
        a.edit().putBoolean("has_active_purchase", premium).apply();
    }
}
