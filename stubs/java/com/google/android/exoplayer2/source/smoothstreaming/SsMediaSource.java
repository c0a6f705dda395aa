package com.google.android.exoplayer2.source.smoothstreaming;

// Stands in for ExoPlayer's SsMediaSource: u() starts a manifest load.
public final class SsMediaSource {
    public int manifestLoads;

    public void u() {
        manifestLoads++;
    }
}
