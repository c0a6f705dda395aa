// Stands in for androidx navigation's NavHostFragment: reads the app:navGraph navigation XML and shows the
// NavController's current destination as a child fragment; its view holds the NavController as tag.
package androidx.navigation.fragment;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import org.xmlpull.v1.XmlPullParser;

public class NavHostFragment extends Fragment {
    private int graphId;
    private NavController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) graphId = attrs.getAttributeResourceValue(i, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new NavController(this);
        controller.setGraph(readGraph());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId());
        view.setTag(controller);
        return view;
    }

    public void show(NavDestination destination, NavOptions options, SavedState state) {
        android.app.Fragment fragment = android.app.Fragment.instantiate(requireContext(), destination.name);
        fragment.setInitialSavedState(state);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (options != null) {
            transaction.setCustomAnimations(options.enterAnim, options.exitAnim, options.popEnterAnim, options.popExitAnim);
        }
        transaction.replace(getId(), fragment).commitNow();
    }

    public SavedState save() {
        FragmentManager manager = getChildFragmentManager();
        android.app.Fragment fragment = manager.findFragmentById(getId());
        return fragment == null ? null : manager.saveFragmentInstanceState(fragment);
    }

    private NavGraph readGraph() {
        NavGraph graph = null;
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                // Every start tag becomes a node added straight to the root graph, so a nested
                // navigation element gets no children and an action or argument element turns into
                // a destination, unlike the library's NavInflater, which nests graphs and attaches
                // actions and arguments to their destination.
                NavDestination node = tag.equals("navigation") ? new NavGraph() : tag.equals("activity") ? new ActivityNavigator.Destination() : new NavDestination();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    int ref = parser.getAttributeResourceValue(i, 0);
                    switch (parser.getAttributeName(i)) {
                        case "id": node.id = ref; break;
                        case "name": node.name = parser.getAttributeValue(i); break;
                        case "label": node.label = ref != 0 ? getString(ref) : parser.getAttributeValue(i); break;
                        case "startDestination": ((NavGraph) node).start = ref; break;
                    }
                }
                if (graph == null) graph = (NavGraph) node;
                else graph.add(node);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphId, e);
        }
        return graph;
    }
}
