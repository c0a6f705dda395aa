// Stands in for the listener set of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.l;

public class p_2 {
    // An event handed to each listener.
    public interface a_2 {
        void invoke(Object listener);
    }
}
