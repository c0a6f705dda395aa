// Stands in for navigation-ui's item-selected listener on a BottomNavigationView: it navigates its
// NavController to the item's destination.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationItemSelectedListener implements BottomNavigationView.OnItemSelectedListener {
    public final NavController navController;

    public NavigationItemSelectedListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Unlike the library, this adds no pop-to-start or single-top options and always returns
        // true.
        navController.navigate(item.getItemId(), null);
        return true;
    }
}
