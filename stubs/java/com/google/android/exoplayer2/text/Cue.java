package com.google.android.exoplayer2.text;

// Stands in for ExoPlayer's Cue: its line (-Float.MAX_VALUE when unset) and line type.
public final class Cue {
    public final float line;
    public final int lineType;

    public Cue(float line, int lineType) {
        this.line = line;
        this.lineType = lineType;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.line = line;
        builder.lineType = lineType;
        return builder;
    }

    public static final class Builder {
        /**
         * Both fields start at 0 here; ExoPlayer's builder starts them unset.
         */
        public float line;
        public int lineType;

        public Cue build() {
            return new Cue(line, lineType);
        }
    }
}
