// Stands in for a player library's media metadata.
package player;

public final class MediaDetails {
    public final String title;

    public MediaDetails(String title) { this.title = title; }
}
