// Stands in for androidx navigation's NavController: a back stack of graph destinations, the top one shown
// by the NavHostFragment.
package androidx.navigation;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    private final NavHostFragment host;
    private final ArrayList<NavDestination> stack = new ArrayList<>();
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    private final HashMap<Integer, Fragment.SavedState> savedStates = new HashMap<>();
    private NavGraph graph;

    public NavController(NavHostFragment host) {
        this.host = host;
    }

    public void setGraph(NavGraph graph) {
        this.graph = graph;
        stack.clear();
        stack.add(NavGraph.Companion.findStartDestination(graph));
        host.show(getCurrentDestination(), null, null);
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (getCurrentDestination() != null) listener.onDestinationChanged(this, getCurrentDestination(), null);
    }

    public NavDestination getCurrentDestination() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public NavGraph getGraph() {
        if (graph == null) throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        return graph;
    }

    /**
     * Takes no argument Bundle and looks the id up only as a destination, while androidx's
     * navigate also resolves action ids from the current destination.
     */
    public void navigate(int id, NavOptions options) {
        NavDestination top = getCurrentDestination();
        NavDestination node = (top == null ? getGraph() : top.parent).findNode(id, true);
        if (node == null) throw new IllegalArgumentException("Navigation destination " + id + " is unknown to this NavController");
        if (node instanceof ActivityNavigator.Destination) {
            host.startActivity(new Intent().setClassName(host.getActivity(), node.name));
            return;
        }
        if (options != null && options.popUpTo != -1 && indexOf(options.popUpTo) >= 0) {
            int keep = indexOf(options.popUpTo) + (options.popUpToInclusive ? 0 : 1);
            if (options.popUpToSaveState && stack.size() > keep) savedStates.put(top.id, host.save());
            while (stack.size() > keep) stack.remove(stack.size() - 1);
        }
        if (options == null || !options.singleTop || getCurrentDestination() == null || getCurrentDestination().id != node.id) stack.add(node);
        if (getCurrentDestination() == top) return;
        host.show(getCurrentDestination(), options, options != null && options.restoreState ? savedStates.remove(getCurrentDestination().id) : null);
        // Listeners always get null arguments here, while androidx hands them the destination's
        // arguments.
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) listener.onDestinationChanged(this, getCurrentDestination(), null);
    }

    private int indexOf(int id) {
        for (int i = stack.size() - 1; i >= 0; i--) if (stack.get(i).id == id) return i;
        return -1;
    }
}
