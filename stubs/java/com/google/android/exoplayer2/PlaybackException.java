package com.google.android.exoplayer2;

// Stands in for ExoPlayer's PlaybackException (a type only here).
public final class PlaybackException extends Exception {
}
