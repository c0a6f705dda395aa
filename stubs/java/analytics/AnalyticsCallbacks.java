// Stands in for a player library's analytics listener.
package analytics;

import player.PlaybackError;

public interface AnalyticsCallbacks {
    void onPlayerError(PlaybackError error);

    // When and where in the playback an event happened.
    final class EventInfo {
        public final long realtimeMs;

        public EventInfo(long realtimeMs) { this.realtimeMs = realtimeMs; }
    }
}
