package com.google.android.exoplayer2;

// Stands in for ExoPlayer's Timeline (a type only here).
public final class Timeline {
}
