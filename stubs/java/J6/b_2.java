// Stands in for navigation-ui's item-selected listener on a BottomNavigationView: d is its NavController.
package J6;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import j0.g_2;

public class b_2 implements BottomNavigationView.OnItemSelectedListener {
    public final g_2 d;

    public b_2(g_2 navController, int kind) {
        d = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        d.j(item.getItemId(), null);
        return true;
    }
}
