// Stands in for the analytics listener of the ExoPlayer copy inside the AppLovin SDK: it keeps the events it hears.
package com.applovin.exoplayer2.a;

public class b_2 {
    public final java.util.List<Object[]> events = new java.util.ArrayList<>();

    // The time an analytics event happened.
    public static class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) { this.realtimeMs = realtimeMs; }
    }
}
