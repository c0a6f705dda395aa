package v2;

// Stands in for ExoPlayer's Assertions: c checks an argument, e a state.
public final class l_2 {
    public static void c(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void e(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
