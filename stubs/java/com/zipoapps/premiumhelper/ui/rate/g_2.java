// Stand-in for the premium helper SDK's rate dialog style (colour resources) and its builder a_2.
package com.zipoapps.premiumhelper.ui.rate;

public final class g_2 {
    public final int a;
    public final Integer b;
    public final Integer c;
    public final Integer d;

    public g_2(int a, Integer b, Integer c, Integer d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static final class a_2 {
        public Integer a;
        public Integer b;
        public Integer c;
        public Integer d;
    }
}
