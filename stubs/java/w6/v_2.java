// Stand-in for the premium helper SDK's exit rate dialog callback: when it closes, the activity finishes if allowed.
package w6;

import android.app.Activity;
import android.content.DialogInterface;

import com.zipoapps.premiumhelper.e_2;

public final class v_2 implements DialogInterface.OnDismissListener {
    private final Activity activity;
    private final e_2 premiumHelper;

    public v_2(Activity activity, e_2 premiumHelper) {
        this.activity = activity;
        this.premiumHelper = premiumHelper;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (premiumHelper.z.i(activity)) activity.finish();
    }
}
