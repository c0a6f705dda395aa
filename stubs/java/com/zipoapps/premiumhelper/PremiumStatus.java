// Stand-in for the premium helper SDK's premium status (one status: d_2.d()).
package com.zipoapps.premiumhelper;

public final class PremiumStatus {
    public static boolean isPremium() {
        return d_2.d();
    }
}
