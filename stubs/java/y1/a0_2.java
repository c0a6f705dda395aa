package y1;

// Stands in for ExoPlayer's PlaybackParameters: a is the speed.
public final class a0_2 {
    public final float a;

    public a0_2(float speed) {
        a = speed;
    }
}
