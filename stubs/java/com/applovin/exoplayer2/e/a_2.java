// Stands in for the binary search seeker of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.e;

public class a_2 {
    // Turns a time in microseconds into the value the seeker searches for.
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
