// Stands in for the subtitle library's cue with its start and end times.
package r2;

public final class d_2 {
    public final i2.a_2 a;
    public final long b;
    public final long c;

    public d_2(i2.a_2 cue, long startTimeUs, long endTimeUs) {
        a = cue;
        b = startTimeUs;
        c = endTimeUs;
    }
}
