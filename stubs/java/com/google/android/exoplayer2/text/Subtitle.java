package com.google.android.exoplayer2.text;

import java.util.List;

// Stands in for ExoPlayer's Subtitle.
public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    List<Cue> getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();
}
