// Stands in for androidx navigation's NavGraph: its nodes by id and its start destination.
package j0;

import java.util.HashMap;

public class n_2 extends m_2 {
    public final HashMap<Integer, m_2> nodes = new HashMap<>();
    public int start;

    public void add(m_2 node) {
        node.d = this;
        nodes.put(node.j, node);
    }

    public m_2 h(int id, boolean searchParents) {
        m_2 node = nodes.get(id);
        if (node == null && searchParents && d != null) return d.h(id, true);
        return node;
    }

    public static class a_2 {
        /** The start destination, followed through nested graphs. */
        public static m_2 a(n_2 graph) {
            m_2 node = graph;
            while (node instanceof n_2) node = ((n_2) node).h(((n_2) node).start, false);
            return node;
        }
    }
}
