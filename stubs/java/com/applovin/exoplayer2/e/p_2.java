// Stands in for the FLAC stream metadata of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e;

public class p_2 {
    public final int sampleRate;
    public final long totalSamples;

    public p_2(int sampleRate, long totalSamples) { this.sampleRate = sampleRate; this.totalSamples = totalSamples; }

    // The sample at a time, kept within the stream.
    public long a(long timeUs) {
        return Math.max(0, Math.min(timeUs * sampleRate / 1000000L, totalSamples - 1));
    }
}
