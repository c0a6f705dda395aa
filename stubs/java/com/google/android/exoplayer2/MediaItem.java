package com.google.android.exoplayer2;

// Stands in for ExoPlayer's MediaItem: its URI.
public final class MediaItem {
    public final String uri;

    private MediaItem(String uri) {
        this.uri = uri;
    }

    /**
     * Kept as a string here; ExoPlayer parses it into a Uri.
     */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
