// Stands in for androidx.fragment.app.Fragment: the framework Fragment with the require* look-ups.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

/**
 * Built on the framework Fragment, which the androidx Fragment does not extend; only these three
 * look-ups are added.
 */
public class Fragment extends android.app.Fragment {
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public final FragmentManager getParentFragmentManager() {
        FragmentManager manager = getFragmentManager();
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }
}
