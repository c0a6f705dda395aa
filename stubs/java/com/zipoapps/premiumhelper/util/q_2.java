// Stand-in for the premium helper SDK's utilities: string look-up, language codes, destination match.
package com.zipoapps.premiumhelper.util;

import android.content.res.Resources;

import com.zipoapps.premiumhelper.e_2;

public final class q_2 {
    public static String u(int id) {
        return e_2.a_2.a().app.getString(id);
    }

    /** Language of the app's own resources. */
    public static String s() {
        return e_2.a_2.a().app.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** Language of the device. */
    public static String v() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static boolean E(androidx.navigation.NavDestination destination, int id) {
        return destination.matches(id);
    }
}
