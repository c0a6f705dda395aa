// Stands in for playback parameters in the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class am {}
