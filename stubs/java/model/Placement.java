// Stands in for the Vungle SDK's placement model: a placement id and its ad type.
package model;

public final class Placement {
    public final String id;
    public final String type;

    public Placement(String id, String type) { this.id = id; this.type = type; }

    public boolean isInterstitial() { return "interstitial".equals(type); }

    public boolean isAppOpen() { return "appopen".equals(type); }
}
