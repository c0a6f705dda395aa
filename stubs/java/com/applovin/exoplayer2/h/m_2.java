// Stands in for a media load's data in the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.h;

public class m_2 {}
