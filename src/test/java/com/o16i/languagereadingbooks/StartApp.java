/*
 * Runs the real launcher path once and writes the visible text of the main screen to standard
 * output. It asserts nothing, so it passes whenever no exception escapes. That makes it a runner
 * for looking at output, not a check.
 */
package com.o16i.languagereadingbooks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.o16i.languagereadingbooks.library.MainActivity;
import com.o16i.languagereadingbooks.library.ui.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, not a test: Robolectric creates App, this starts the launcher activity
 * (SplashActivity), follows it to MainActivity and prints what the main screen shows. The books
 * server is the one at -Dbase_url (default http://127.0.0.1:8080/).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The system property lets one runner point at any books server; commit stores it before
        // the splash screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", 0).edit()
                .putString("base_url", System.getProperty("base_url", "http://127.0.0.1:8080/")).commit();
        // Robolectric does not start this provider the way the system does on a device, so it is
        // set up by hand before any screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built from the intent the splash screen started, extras included, so it
        // receives what a real launch would hand it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The audio books list is fetched off the main thread; give it a few seconds to answer.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Title: " + main.getActionBar().getTitle());
        print(main.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Hidden views are skipped together with their whole subtree. Each level of nesting adds
        // two spaces of indent, so depth shows in the printed text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(indent + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
