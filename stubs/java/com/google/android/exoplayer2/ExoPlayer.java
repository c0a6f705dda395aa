package com.google.android.exoplayer2;

import android.content.Context;

// Stands in for ExoPlayer's ExoPlayer interface and its Builder: buildCalled marks a builder used.
public interface ExoPlayer extends Player {
    /**
     * There is no build() here; ExoPlayer's Builder builds the player and then refuses reuse.
     */
    final class Builder {
        public final Context context;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
