// Stand-in for the premium helper SDK's resource utilities (one string look-up: q_2.u).
package com.zipoapps.premiumhelper.util;

public final class ResourceUtils {
    public static String getStringResource(int id) {
        return q_2.u(id);
    }
}
