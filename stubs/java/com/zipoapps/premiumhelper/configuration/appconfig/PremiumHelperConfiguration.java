// Stand-in for the premium helper SDK's configuration and its builder a_2.
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import com.zipoapps.premiumhelper.ui.rate.g_2;

import java.util.HashMap;
import java.util.Map;

public final class PremiumHelperConfiguration {
    public final Class<?> g;
    public final int[] d;
    public final boolean isDebugMode;
    public final boolean h;
    public final g_2 j;
    public final Map<String, String> b;

    public PremiumHelperConfiguration(Class<?> g, Object o1, Object o2, int[] c, int[] d, Object o5, Object o6, int[] e,
                                      int[] f, boolean a, boolean h, boolean i, g_2 j, Bundle k, Map<String, String> b) {
        this.g = g;
        this.d = d;
        this.isDebugMode = a;
        this.h = h;
        this.j = j;
        this.b = b;
    }

    public static final class a_2 {
        public final boolean a;
        public final HashMap<String, String> b = new HashMap<>();
        public int[] c = new int[0];
        public int[] d = new int[0];
        public int[] e = new int[0];
        public int[] f = new int[0];
        public Class<?> g;
        public boolean h;
        public boolean i;
        public g_2 j;
        public final Bundle k = new Bundle();

        public a_2(boolean isDebug) {
            this.a = isDebug;
        }

        public a_2 a(y6.c_2 param, Object value) {
            b.put(param.a, String.valueOf(value));
            return this;
        }
    }
}
