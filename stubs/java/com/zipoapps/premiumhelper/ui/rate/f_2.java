// Stand-in for the premium helper SDK's rate dialog configuration builder.
package com.zipoapps.premiumhelper.ui.rate;

public final class f_2 {
    public y6.b_2.e_2 a;
    public h_2.b_2 b;
    public g_2 c;
    public String d;
    public String e;
    public Integer f;
}
