// Stand-in for the premium helper SDK's preferences (its own SharedPreferences file, premium status).
package settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    public final SharedPreferences a;
    private boolean premium;

    public Preferences(Context context) {
        a = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
    }

    /** Billing here never pays: no purchase is stored anywhere, so the user is not premium. */
    public boolean isPremium() {
        return premium;
    }

    /** Test only: the one way to make the user premium. */
    public void setPremiumForTest(boolean premium) {
        this.premium = premium;
    }
}
