// Stands in for a UI library's view visibility tracker.
package views;

public class VisibilityTracker {
    public final Listener listener;
    public boolean scheduled;

    public VisibilityTracker(Listener listener) { this.listener = listener; }

    public static class Listener {
        public final Object logger;

        public Listener(Object logger) { this.logger = logger; }
    }
}
