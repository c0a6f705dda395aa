// Stands in for the premium helper's AdMob interstitial manager: its analytics e gets paid events.
package r6;

import com.zipoapps.premiumhelper.e_2;

public class d_2 {
    public final e_2.Analytics e;

    public d_2(e_2.Analytics analytics) { e = analytics; }
}
