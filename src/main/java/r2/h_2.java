package r2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import v2.A_2;
import v2.l_2;

/**
 * Holds the items and their times. Indexes returned by a() and taken by n() refer to the sorted
 * array e, not to items.
 */
public final class h_2 implements i2.g_2 {
    public final List<d_2> c;
    // Start and end time of each cue, stored in pairs.
    public final long[] d;
    // All start and end times, sorted.
    public final long[] e;

    public h_2(ArrayList arrayList) {
        // Copied and made unmodifiable, so later changes to the passed list do not affect this
        // object.
        this.c = Collections.unmodifiableList(new ArrayList(arrayList));
        this.d = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            d_2 cueInfo = (d_2) arrayList.get(i);
            int index = i * 2;
            long[] times = this.d;
            times[index] = cueInfo.b;
            times[index + 1] = cueInfo.c;
        }
        long[] times = this.d;
        // Example: times (0,5) and (2,8) give d = [0,5,2,8] and e = [0,2,5,8]; equal times stay as
        // duplicates.
        long[] copyOf = Arrays.copyOf(times, times.length);
        this.e = copyOf;
        Arrays.sort(copyOf);
    }

    @Override // i2.g_2
    public final int a(long time) {
        long[] times = this.e;
        int index = A_2.b(times, time, false);
        // Any index at or past the end of e becomes -1.
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override // i2.g_2
    public final List<i2.a_2> j(long time) {
        ArrayList<i2.a_2> result = new ArrayList<>();
        ArrayList cuesWithoutLine = new ArrayList<>();
        int i = 0;
        int cueIndex = 0;
        while (true) {
            List<d_2> cues = this.c;
            if (cueIndex >= cues.size()) {
                break;
            }
            int timeIndex = cueIndex * 2;
            long[] times = this.d;
            // An item is active when start <= time < end; at time == end it is already left out.
            if (times[timeIndex] <= time) {
                timeIndex++;
                if (time < times[timeIndex]) {
                    d_2 cueInfo = cues.get(cueIndex);
                    i2.a_2 cue = cueInfo.a;
                    // -3.4028235E38F is -Float.MAX_VALUE; items whose g equals it are handled
                    // after the loop.
                    if (cue.g == -3.4028235E38F) {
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
            i2.a_2.a_3 builder = ((d_2) cuesWithoutLine.get(i)).a.a();
            // The first gets -1, the next -2, and so on; they are appended after all other active
            // cues.
            builder.e = -1 - i;
            builder.f = 1;
            result.add(builder.a());
        }
        return result;
    }

    @Override // i2.g_2
    public final long n(int i) {
        // i must lie in [0, o()).
        l_2.c(i >= 0);
        long[] times = this.e;
        l_2.c(i < times.length);
        return times[i];
    }

    @Override // i2.g_2
    public final int o() {
        // Always twice the number of items.
        return this.e.length;
    }
}
