// Stands in for navigation-ui's action bar listener: the destination's label as title, the up arrow off the
// top-level destinations.
package m0;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import j0.g_2;
import j0.m_2;

public class a_2 implements g_2.b_2 {
    private final AppCompatActivity activity;
    private final P7.l_2 configuration;

    public a_2(AppCompatActivity activity, P7.l_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(g_2 controller, m_2 destination, Bundle arguments) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar == null) throw new IllegalStateException("Activity " + activity + " does not have an ActionBar");
        if (destination.d() != null) bar.setTitle(destination.d());
        bar.setDisplayHomeAsUpEnabled(!configuration.isTopLevel(destination));
    }
}
