// Stands in for navigation-ui's bottom navigation listener: checks the item of the current destination.
package androidx.navigation.ui;

import android.os.Bundle;
import android.view.Menu;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public class NavigationBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final WeakReference<BottomNavigationView> view;

    public NavigationBarOnDestinationChangedListener(WeakReference<BottomNavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BottomNavigationView navView = view.get();
        // The controller argument is ignored and a collected view only returns, whereas the
        // library's listener then removes itself from the controller.
        if (navView == null) return;
        Menu menu = navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (destination.matches(menu.getItem(i).getItemId())) menu.getItem(i).setChecked(true);
        }
        navView.showChecked();
    }
}
