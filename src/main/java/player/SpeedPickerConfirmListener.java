/*
 * Applies the picked playback speed in three places: the preferences, the shared player and the
 * speed label.
 */
package player;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.google.android.exoplayer2.PlaybackParameters;
import com.o16i.languagereadingbooks.library.ui.PlayerActivity;

import app.core.BaseApplication;

// Stores the picked speed as "PlaybackSpeed", applies it to the player and shows its label.
public final class SpeedPickerConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Indexed by picker value, in the same order as SpeedFormatter's labels: 0 is normal at 1.0, 1
     * is slower at 0.75, and 2 is faster at 1.25. A value outside 0 to 2 throws.
     */
    public static final float[] SPEEDS = {1.0F, 0.75F, 1.25F};
    public final PlayerActivity activity;
    public final NumberPicker picker;

    public SpeedPickerConfirmListener(PlayerActivity activity, NumberPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int value = picker.getValue();
        float speed = SPEEDS[value];
        BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", Context.MODE_PRIVATE).edit()
                .putFloat("PlaybackSpeed", speed).commit();
        BaseApplication.libraryState.player.exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        activity.speedText.setText(new SpeedFormatter().format(value));
    }
}
