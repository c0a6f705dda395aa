// Stand-in for the premium helper SDK's delete-account screen (a plain activity).
package com.zipoapps.premiumhelper.ui.settings.delete_account;

public class PhDeleteAccountActivity extends android.app.Activity {
}
