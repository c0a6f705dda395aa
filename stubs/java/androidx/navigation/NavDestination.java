// Stands in for androidx navigation's NavDestination: its id, parent graph, label, fragment or activity class.
package androidx.navigation;

public class NavDestination {
    public int id;
    public NavGraph parent;
    public String name;
    public String label;

    /** Whether this destination or one of its parents has the id. */
    public boolean matches(int id) {
        for (NavDestination node = this; node != null; node = node.parent) {
            if (node.id == id) return true;
        }
        return false;
    }
}
