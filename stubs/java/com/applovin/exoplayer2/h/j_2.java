// Stands in for a load event's info in the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.h;

public class j_2 {}
