// Stands in for androidx navigation's NavDestination: id j, parent graph d, label d(), fragment or activity class.
package j0;

public class m_2 {
    public int j;
    public n_2 d;
    public String name;
    public String label;

    public String d() {
        return label;
    }

    /** Whether this destination or one of its parents has the id. */
    public boolean matches(int id) {
        for (m_2 node = this; node != null; node = node.d) {
            if (node.j == id) return true;
        }
        return false;
    }
}
