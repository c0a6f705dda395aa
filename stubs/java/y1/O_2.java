package y1;

// Stands in for ExoPlayer's MediaMetadata (a type only here).
public final class O_2 {
}
