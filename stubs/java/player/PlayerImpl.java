// Stands in for a player library's player, which relays its current metadata to listeners.
package player;

public class PlayerImpl implements PlayerApi {
    public MediaDetails mediaDetails;

    // The player's event relay; this$0 is the player it belongs to.
    public static final class EventRelay {
        public final PlayerImpl this$0;

        public EventRelay(PlayerImpl player) { this$0 = player; }
    }
}
