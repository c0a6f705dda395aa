package y1;

// Stands in for ExoPlayer's MediaItem (see com.google.android.exoplayer2.MediaItem): its URI.
public class N_2 {
    public final String a;

    protected N_2(String uri) {
        a = uri;
    }
}
