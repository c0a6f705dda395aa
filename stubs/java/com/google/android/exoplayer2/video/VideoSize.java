package com.google.android.exoplayer2.video;

// Stands in for ExoPlayer's VideoSize (a type only here).
public final class VideoSize {
}
