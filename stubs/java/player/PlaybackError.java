// Stands in for a player library's playback exception.
package player;

public class PlaybackError extends Exception {
    public PlaybackError(String message) { super(message); }
}
