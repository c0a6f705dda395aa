package i2;

// Stands in for ExoPlayer's CueGroup: c is the number of cues in the empty group.
public final class c_2 {
    public static final int c = 0;
}
