package com.google.android.exoplayer2;

// Stands in for ExoPlayer's Tracks (a type only here).
public final class Tracks {
}
