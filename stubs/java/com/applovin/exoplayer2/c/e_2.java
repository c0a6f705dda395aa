// Stands in for decoder counters in the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.c;

public class e_2 {}
