/*
 * Ignores which button was pressed and only dismisses the dialog, so the stored speed and the
 * playing speed stay unchanged.
 */
package player;

import android.content.DialogInterface;

// Closes the speed picker without a change.
public final class SpeedPickerCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
