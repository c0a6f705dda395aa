// Stands in for navigation-ui's action bar listener: the destination's label as title, the up arrow off the
// top-level destinations.
package androidx.navigation.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar == null) throw new IllegalStateException("Activity " + activity + " does not have an ActionBar");
        // The label is set as it stands; the library also fills {argument} placeholders in it from
        // the arguments bundle.
        if (destination.label != null) bar.setTitle(destination.label);
        bar.setDisplayHomeAsUpEnabled(!configuration.isTopLevel(destination));
    }
}
