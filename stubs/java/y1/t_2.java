package y1;

import android.content.Context;

// Stands in for ExoPlayer's ExoPlayer.Builder: q marks it used.
public final class t_2 {
    public final Context a;
    public boolean q;

    public t_2(Context context) {
        a = context;
    }
}
