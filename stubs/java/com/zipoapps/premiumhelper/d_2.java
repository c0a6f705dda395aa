// Stand-in for the premium helper SDK's shortcuts: its configuration, preferences and premium status.
package com.zipoapps.premiumhelper;

import settings.Preferences;

public final class d_2 {
    public static y6.b_2 a() {
        return e_2.a_2.a().i;
    }

    public static Preferences b() {
        return e_2.a_2.a().prefs;
    }

    public static boolean d() {
        return b().isPremium();
    }
}
