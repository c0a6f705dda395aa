// Stands in for a media format in the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2;

public class v_2 {}
