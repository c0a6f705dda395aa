package com.google.android.exoplayer2;

// Stands in for ExoPlayer's BasePlayer.
public abstract class BasePlayer implements Player {
    /**
     * isPlaying is left abstract here, whereas ExoPlayer's BasePlayer implements it from state,
     * play-when-ready and suppression.
     */
    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();
}
