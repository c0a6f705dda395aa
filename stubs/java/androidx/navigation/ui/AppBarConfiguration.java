// Stands in for navigation-ui's AppBarConfiguration: the top-level destination ids.
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.Set;

public class AppBarConfiguration {
    private final Set<Integer> topLevelIds;

    public AppBarConfiguration(Set<Integer> topLevelIds) {
        this.topLevelIds = topLevelIds;
    }

    public boolean isTopLevel(NavDestination destination) {
        for (int id : topLevelIds) if (destination.matches(id)) return true;
        return false;
    }
}
