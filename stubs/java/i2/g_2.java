package i2;

import java.util.List;

// Stands in for ExoPlayer's Subtitle: next event index, cues at a time, event time, event count.
public interface g_2 {
    int a(long time);

    List<a_2> j(long time);

    long n(int index);

    int o();
}
