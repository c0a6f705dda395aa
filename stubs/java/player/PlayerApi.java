// Stands in for a player library's player interface.
package player;

public interface PlayerApi {
    interface Listener {
        void onMediaMetadataChanged(MediaDetails details);
    }
}
