package y1;

// Stands in for ExoPlayer's PlaybackException (a type only here).
public final class Y extends Exception {
}
