package com.google.android.exoplayer2;

// Stands in for ExoPlayer's MediaMetadata (a type only here).
public final class MediaMetadata {
}
