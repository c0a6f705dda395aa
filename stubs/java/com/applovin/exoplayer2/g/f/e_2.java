// Stands in for the subtitle comparators of the ExoPlayer copy inside the AppLovin SDK; kind 1 orders cues by start time.
package com.applovin.exoplayer2.g.f;

import java.util.Comparator;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;

public final class e_2 implements Comparator<Object> {
    public final int kind;

    public e_2(int kind) { this.kind = kind; }

    @Override
    public int compare(Object a, Object b) { return Long.compare(((WebvttCueInfo) a).startTimeUs, ((WebvttCueInfo) b).startTimeUs); }
}
