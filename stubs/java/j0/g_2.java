// Stands in for androidx navigation's NavController: a back stack of graph destinations, the top one shown
// by the NavHostFragment.
package j0;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class g_2 {
    public interface b_2 {
        void a(g_2 controller, m_2 destination, Bundle arguments);
    }

    private final NavHostFragment host;
    private final ArrayList<m_2> stack = new ArrayList<>();
    private final ArrayList<b_2> listeners = new ArrayList<>();
    private final HashMap<Integer, Fragment.SavedState> savedStates = new HashMap<>();
    private n_2 graph;

    public g_2(NavHostFragment host) {
        this.host = host;
    }

    public void setGraph(n_2 graph) {
        this.graph = graph;
        stack.clear();
        stack.add(n_2.a_2.a(graph));
        host.show(f(), null, null);
    }

    public void b(b_2 listener) {
        listeners.add(listener);
        if (f() != null) listener.a(this, f(), null);
    }

    public m_2 f() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public n_2 g() {
        if (graph == null) throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        return graph;
    }

    public void j(int id, r_2 options) {
        m_2 top = f();
        m_2 node = (top == null ? g() : top.d).h(id, true);
        if (node == null) throw new IllegalArgumentException("Navigation destination " + id + " is unknown to this NavController");
        if (node instanceof a_2.a_3) {
            host.startActivity(new Intent().setClassName(host.getActivity(), node.name));
            return;
        }
        if (options != null && options.popUpTo != -1 && indexOf(options.popUpTo) >= 0) {
            int keep = indexOf(options.popUpTo) + (options.popUpToInclusive ? 0 : 1);
            if (options.popUpToSaveState && stack.size() > keep) savedStates.put(top.j, host.save());
            while (stack.size() > keep) stack.remove(stack.size() - 1);
        }
        if (options == null || !options.singleTop || f() == null || f().j != node.j) stack.add(node);
        if (f() == top) return;
        host.show(f(), options, options != null && options.restoreState ? savedStates.remove(f().j) : null);
        for (b_2 listener : new ArrayList<>(listeners)) listener.a(this, f(), null);
    }

    private int indexOf(int id) {
        for (int i = stack.size() - 1; i >= 0; i--) if (stack.get(i).j == id) return i;
        return -1;
    }
}
