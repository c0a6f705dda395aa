// Stands in for navigation-ui's bottom navigation listener: checks the item of the current destination.
package m0;

import android.os.Bundle;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import j0.g_2;
import j0.m_2;

public class b_2 implements g_2.b_2 {
    private final WeakReference<BottomNavigationView> view;

    public b_2(WeakReference<BottomNavigationView> view, g_2 controller) {
        this.view = view;
    }

    @Override
    public void a(g_2 controller, m_2 destination, Bundle arguments) {
        BottomNavigationView navView = view.get();
        if (navView == null) return;
        Menu menu = navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (destination.matches(menu.getItem(i).getItemId())) menu.getItem(i).setChecked(true);
        }
        navView.showChecked();
    }
}
