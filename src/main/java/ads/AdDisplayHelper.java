/*
 * Sends the end of reading and listening sessions to the premium helper object from e_2.a_2.a().
 * The listening methods have no behaviour of their own and only forward to the reading methods, so
 * a change to a reading method also changes its listening twin.
 */
package ads;

import android.app.Activity;

import com.zipoapps.premiumhelper.e_2;

/**
 * Hands the end of a reading or listening session on to the premium helper: a long session is a
 * happy moment, a short one gets an interstitial.
 */
public final class AdDisplayHelper {

    public static void onLongReading(Activity activity) {
        e_2.a_2.a().showHappyMoment(activity);
    }

    public static void onShortReading(Activity activity) {
        e_2.l(e_2.a_2.a(), activity, null, false, 16);
    }

    public static void onLongListening(Activity activity) {
        onLongReading(activity);
    }

    public static void onShortListening(Activity activity) {
        onShortReading(activity);
    }
}
