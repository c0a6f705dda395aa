package com.google.android.exoplayer2.source.dash;

// Stands in for ExoPlayer's DashMediaSource: x() starts a manifest load, w() processes the
// manifest, scheduling the next refresh when asked.
public final class DashMediaSource {
    public int manifestLoads;
    public boolean refreshScheduled;

    public void w(boolean scheduleRefresh) {
        refreshScheduled = scheduleRefresh;
    }

    public void x() {
        manifestLoads++;
    }
}
