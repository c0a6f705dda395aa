// Stands in for androidx navigation's ActivityNavigator: its Destination type, an activity to start.
package androidx.navigation;

public class ActivityNavigator {
    public static class Destination extends NavDestination {
    }
}
