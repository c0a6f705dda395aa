package y1;

// Stands in for ExoPlayer's Timeline (a type only here).
public final class o0 {
}
