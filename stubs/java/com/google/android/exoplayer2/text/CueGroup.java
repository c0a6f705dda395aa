package com.google.android.exoplayer2.text;

// Stands in for ExoPlayer's CueGroup (a type only here).
public final class CueGroup {
}
