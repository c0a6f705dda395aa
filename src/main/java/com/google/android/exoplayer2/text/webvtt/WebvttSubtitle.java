/*
 * Answers time queries for a fixed list of WebVTT cues. The constructor writes each cue's start
 * and end into d by position and keeps a sorted copy in e. The event-time methods read e. getCues
 * checks every cue against d, returns the ones active at the given time, and gives stacked line
 * numbers to cues that have no line of their own.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Holds the items and their times. Indexes returned by getNextEventTimeIndex() and taken by
 * getEventTime() refer to the sorted array e, not to items.
 */
public final class WebvttSubtitle implements Subtitle {
    /**
     * Cue i in this list matches d[2i] and d[2i+1]; the list keeps the caller's order.
     */
    public final List<WebvttCueInfo> c;
    // Start and end time of each cue, stored in pairs.
    public final long[] d;
    // All start and end times, sorted.
    public final long[] e;

    public WebvttSubtitle(ArrayList arrayList) {
        // Copied and made unmodifiable, so later changes to the passed list do not affect this
        // object.
        this.c = Collections.unmodifiableList(new ArrayList(arrayList));
        this.d = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            WebvttCueInfo cueInfo = (WebvttCueInfo) arrayList.get(i);
            int index = i * 2;
            long[] times = this.d;
            times[index] = cueInfo.startTimeUs;
            times[index + 1] = cueInfo.endTimeUs;
        }
        long[] times = this.d;
        // Example: times (0,5) and (2,8) give d = [0,5,2,8] and e = [0,2,5,8]; equal times stay as
        // duplicates.
        long[] copyOf = Arrays.copyOf(times, times.length);
        this.e = copyOf;
        Arrays.sort(copyOf);
    }

    @Override
    public final int getNextEventTimeIndex(long time) {
        long[] times = this.e;
        int index = Util.binarySearchCeil(times, time, false);
        // Any index at or past the end of e becomes -1.
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final List<Cue> getCues(long time) {
        ArrayList<Cue> result = new ArrayList<>();
        ArrayList cuesWithoutLine = new ArrayList<>();
        // i is declared here but used only by the numbering loop after the scan.
        int i = 0;
        int cueIndex = 0;
        while (true) {
            List<WebvttCueInfo> cues = this.c;
            // Every call checks every cue, so the cost grows with the total cue count rather than
            // with the number of active cues.
            if (cueIndex >= cues.size()) {
                break;
            }
            int timeIndex = cueIndex * 2;
            long[] times = this.d;
            // An item is active when start <= time < end; at time == end it is already left out.
            if (times[timeIndex] <= time) {
                timeIndex++;
                if (time < times[timeIndex]) {
                    // Example: for cues (0,5) and (2,8) at time 5, the first fails 5 < 5 and the
                    // second passes, so only the second is returned.
                    WebvttCueInfo cueInfo = cues.get(cueIndex);
                    Cue cue = cueInfo.cue;
                    // -3.4028235E38F is -Float.MAX_VALUE; cues whose line equals it are handled
                    // after the loop.
                    if (cue.line == -3.4028235E38F) {
                        cuesWithoutLine.add(cueInfo);
                    } else {
                        result.add(cue);
                    }
                }
            }
            cueIndex++;
        }
        // Cues without a line of their own get consecutive line numbers in sorted order.
        Collections.sort(cuesWithoutLine, new com.applovin.exoplayer2.g.f.e_2(1));
        for (; i < cuesWithoutLine.size(); i++) {
            // The stored cue is left unchanged; a rebuilt copy carrying the new line goes into the
            // result.
            Cue.Builder builder = ((WebvttCueInfo) cuesWithoutLine.get(i)).cue.buildUpon();
            // The first gets -1, the next -2, and so on; they are appended after all other active
            // cues.
            builder.line = -1 - i;
            // lineType 1 marks line as a line number rather than a fraction.
            builder.lineType = 1;
            result.add(builder.build());
        }
        return result;
    }

    @Override
    public final long getEventTime(int i) {
        // i must lie in [0, getEventTimeCount()).
        Assertions.checkArgument(i >= 0);
        long[] times = this.e;
        Assertions.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public final int getEventTimeCount() {
        // Always twice the number of items.
        return this.e.length;
    }
}
