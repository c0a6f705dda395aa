package i2;

// Stands in for ExoPlayer's Cue: g is its line (-Float.MAX_VALUE when unset), h its line type.
public final class a_2 {
    public final float g;
    public final int h;

    public a_2(float line, int lineType) {
        g = line;
        h = lineType;
    }

    public a_3 a() {
        a_3 builder = new a_3();
        builder.e = g;
        builder.f = h;
        return builder;
    }

    // Builder: e is the line, f the line type; a() builds the cue.
    public static final class a_3 {
        public float e;
        public int f;

        public a_2 a() {
            return new a_2(e, f);
        }
    }
}
