// Stands in for a decoder reuse evaluation in the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.c;

public class h_2 {}
