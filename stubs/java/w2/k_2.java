package w2;

// Stands in for ExoPlayer's VideoSize (a type only here).
public final class k_2 {
}
