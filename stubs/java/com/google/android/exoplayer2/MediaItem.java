package com.google.android.exoplayer2;

// Stands in for ExoPlayer's MediaItem, one class with y1.N_2.
public final class MediaItem extends y1.N_2 {
    private MediaItem(String uri) {
        super(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
