// Stands in for the subtitle comparators of the ExoPlayer copy inside the AppLovin SDK; kind 1 orders cues by start time.
package com.applovin.exoplayer2.g.f;

import java.util.Comparator;
import r2.d_2;

public final class e_2 implements Comparator<Object> {
    public final int kind;

    public e_2(int kind) { this.kind = kind; }

    @Override
    public int compare(Object a, Object b) { return Long.compare(((d_2) a).b, ((d_2) b).b); }
}
