package y1;

// Stands in for ExoPlayer's Tracks (a type only here).
public final class p0_2 {
}
