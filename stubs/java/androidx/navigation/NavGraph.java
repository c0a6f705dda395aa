// Stands in for androidx navigation's NavGraph: its nodes by id and its start destination.
package androidx.navigation;

import java.util.HashMap;

public class NavGraph extends NavDestination {
    public final HashMap<Integer, NavDestination> nodes = new HashMap<>();
    public int start;

    public void add(NavDestination node) {
        node.parent = this;
        nodes.put(node.id, node);
    }

    public NavDestination findNode(int id, boolean searchParents) {
        NavDestination node = nodes.get(id);
        if (node == null && searchParents && parent != null) return parent.findNode(id, true);
        return node;
    }

    public static class Companion {
        /** The start destination, followed through nested graphs. */
        public static NavDestination findStartDestination(NavGraph graph) {
            NavDestination node = graph;
            while (node instanceof NavGraph) node = ((NavGraph) node).findNode(((NavGraph) node).start, false);
            return node;
        }
    }
}
