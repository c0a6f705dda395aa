// Stand-in for the premium helper SDK's rate helper: a plain rate dialog that opens the store page.
package com.zipoapps.premiumhelper.ui.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zipoapps.premiumhelper.PremiumUtils;
import com.zipoapps.premiumhelper.e_2;
import com.zipoapps.premiumhelper.util.ActivityUtils;

public final class h_2 {
    public enum b_2 { VALIDATE_INTENT, ALL, NONE }

    public final y6.b_2 a;
    public final y6.a_2 b;

    public h_2(y6.b_2 config) {
        this.a = config;
        this.b = config;
    }

    public static void d(Activity activity, DialogInterface.OnDismissListener onDismiss) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Do you enjoy the app? Please rate it in the store.")
                .setPositiveButton("Rate", (d, w) -> ActivityUtils.openUrl(activity, PremiumUtils.storeUrl(activity)))
                .setNegativeButton("Later", null)
                .setOnDismissListener(onDismiss)
                .show();
        int color = activity.getColor(e_2.a_2.a().i.b.j.a);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }
}
