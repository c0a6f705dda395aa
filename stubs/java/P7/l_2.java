// Stands in for navigation-ui's AppBarConfiguration: the top-level destination ids.
package P7;

import java.util.Set;

import j0.m_2;

public class l_2 {
    private final Set<Integer> topLevelIds;

    public l_2(Set<Integer> topLevelIds, int defaults) {
        this.topLevelIds = topLevelIds;
    }

    public boolean isTopLevel(m_2 destination) {
        for (int id : topLevelIds) if (destination.matches(id)) return true;
        return false;
    }
}
