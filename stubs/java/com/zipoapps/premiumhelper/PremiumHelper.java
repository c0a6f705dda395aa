// Stand-in for the premium helper SDK's entry point: the same object as e_2.a_2.a().
package com.zipoapps.premiumhelper;

public final class PremiumHelper {
    public static e_2 getInstance() {
        return e_2.a_2.a();
    }
}
