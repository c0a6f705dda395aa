// Stand-in for the premium helper SDK's support e-mail: the VIP address while premium.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zipoapps.premiumhelper.d_2;

public final class EmailUtils {
    public static void sendSupportEmail(Activity activity, String email, String vipEmail) {
        String to = d_2.d() ? vipEmail : email;
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{to})
                .putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " support"));
    }
}
