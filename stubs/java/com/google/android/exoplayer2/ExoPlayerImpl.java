package com.google.android.exoplayer2;

import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

// Stands in for ExoPlayer's player core (a device that plays no sound). It keeps the media item,
// play-when-ready, state, speed and a position that moves with android.os.SystemClock.uptimeMillis
// while playing. It cannot decode audio, so every item lasts DURATION_MS.
public final class ExoPlayerImpl {
    public static final long DURATION_MS = 60000L;
    public static final int IDLE = 1, READY = 3, ENDED = 4;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    final ArrayList<Player.Listener> listeners = new ArrayList<>();
    final Looper looper = Looper.myLooper();
    MediaItem item;
    boolean playWhenReady;
    int state = IDLE;
    float speed = 1f;
    long basePosition, baseTime;

    // The thread check: a player is used on the thread that built it.
    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    // Stops: back to idle, keeping the item and the position reached.
    public void stopInternal(PlaybackException error) {
        // The error is ignored here, whereas ExoPlayer records a non-null one as the player error
        // reported to listeners.
        sync();
        setState(IDLE);
    }

    long position() {
        long position = basePosition;
        if (state == READY && playWhenReady) position += (long) ((SystemClock.uptimeMillis() - baseTime) * speed);
        return Math.min(position, item == null ? 0 : DURATION_MS);
    }

    // Moves the base to now; an item played to its end turns the state to ENDED.
    void sync() {
        basePosition = position();
        baseTime = SystemClock.uptimeMillis();
        if (state == READY && item != null && basePosition >= DURATION_MS) setState(ENDED);
    }

    void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Player.Listener listener : new ArrayList<>(listeners)) listener.onPlaybackStateChanged(newState);
    }

    // Audio focus: a device without sound always gets it, so the answer follows play-when-ready.
    public static final class AudioFocusManager {
        public int updateAudioFocus(int playerState, boolean playWhenReady) {
            return playWhenReady ? 1 : -1;
        }
    }
}
