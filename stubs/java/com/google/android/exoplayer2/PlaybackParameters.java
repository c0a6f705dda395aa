package com.google.android.exoplayer2;

// Stands in for ExoPlayer's PlaybackParameters: the speed.
public final class PlaybackParameters {
    public final float speed;

    /**
     * No check here; ExoPlayer requires a speed above zero.
     */
    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
