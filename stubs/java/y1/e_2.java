package y1;

// Stands in for ExoPlayer's BasePlayer: g() is isPlaying().
public abstract class e_2 implements b0_2 {
    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public final boolean g() {
        return isPlaying();
    }
}
