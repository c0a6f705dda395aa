/*
 * Repeats as a five-second timer bound to one AudioPlayer and writes its position to the same
 * preferences file that holds the playback speed.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import app.core.BaseApplication;

import com.google.android.exoplayer2.BasePlayer;

// Every five seconds, stores the current playback position under the current book's key.
public final class PlaybackPositionSaver extends CountDownTimer {
    public final AudioPlayer owner;

    public PlaybackPositionSaver(AudioPlayer audioPlayer) {
        // Only onFinish acts, since onTick is empty, so the 20 ms tick interval does nothing.
        super(5000L, 20L);
        this.owner = audioPlayer;
    }

    @Override
    public final void onFinish() {
        AudioPlayer player = owner;
        BasePlayer player1 = player.exoPlayer;
        CountDownTimer countDownTimer = player.positionTimer;

        // A paused or stopped player saves nothing, yet the timer still restarts, so saving picks
        // up again once playback resumes.
        if (!player1.isPlaying()) {
            countDownTimer.start();
            return;
        }
        String positionKey = player.positionKey;
        if (positionKey != null && positionKey.length() >= 1) {
            int currentPosition = (int) player.exoPlayer.getCurrentPosition();
            // Position 0 is never written; otherwise the millisecond position is cast to int, for
            // example 95000 for 1:35.
            if(currentPosition >= 1) {
                SharedPreferences sharedPreferences = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt(player.positionKey, currentPosition);
                edit.commit();
            }
        }
        countDownTimer.start();
    }

    @Override
    public final void onTick(long l) {
    }
}
