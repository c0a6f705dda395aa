/*
 * Ticks every 500 ms in 5 second rounds, and onFinish starts the next round.
 */
package player;

import android.os.CountDownTimer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.o16i.languagereadingbooks.library.ui.PlayerActivity;

import app.core.BaseApplication;

// Keeps running: each tick shows the player's position and duration on the seek bar and the time
// text, and moves on to the next chapter once the current one has ended.
public final class ProgressCountDownTimer extends CountDownTimer {
    public final PlayerActivity activity;

    public ProgressCountDownTimer(PlayerActivity activity) {
        super(5000L, 500L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SimpleExoPlayer player = BaseApplication.libraryState.player.exoPlayer;
        // Times are in milliseconds. The seek bar uses milliseconds and the text uses whole
        // seconds, so a duration of 125400 and a position of 61900 give 125 and 61.
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        // Nothing loaded yet, or the thumb is being dragged: the bar is left alone.
        if (duration <= 0 || activity.progressSeekBar.isPressed()) {
            return;
        }
        activity.progressSeekBar.setMax((int) duration);
        activity.progressSeekBar.setProgress((int) position);
        activity.updateTimeText((int) (duration / 1000), (int) (position / 1000));
        if (position >= duration) {
            // The completion handler is called with null as its argument, and again on each tick
            // while the position stays at or past the duration.
            activity.onCompletion(null);
        }
    }

    @Override
    public final void onFinish() {
        start();
    }
}
