/*
 * Robolectric tests for the menu screen that MainActivity shows behind its third bottom item.
 * Setup stores a base_url, runs a BooksLoader with the application before the activity exists,
 * opens the menu, and keeps its ListView. Each test reads the rows straight from the
 * MenuItemAdapter or taps them through tap. Row order depends on shared static state, namely
 * BaseApplication.appCatalog and the premium flag, which the tests change in place.
 */
package com.o16i.languagereadingbooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import app.adapters.MenuItemAdapter;
import app.books.BooksLoader;
import app.core.BaseApplication;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.o16i.languagereadingbooks.library.MainActivity;
import com.o16i.languagereadingbooks.library.models.LRBMenuItem;
import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Title of the last row. It appears only while appCatalog.simultaneApp is set, as the test
     * that clears that field shows.
     */
    private static final String APP = "English Reading and Listening App";
    private ActivityController<MainActivity> controller;
    private ListView list;

    @Before
    public void openMenu() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before the loader and the activity
        // start; the loopback host keeps any request on this machine.
        app.getSharedPreferences("remote_config", 0).edit().putString("base_url", "http://127.0.0.1:9/").commit();
        new BooksLoader(app, 1).run();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The third bottom navigation button is the menu (books)
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_nav_view)).getChildAt(2).performClick();
        // Drains work that the bottom item click posted, so the menu destination is on screen
        // before the ListView is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list = controller.get().findViewById(R.id.listView);
    }

    private static List<String> titles(List<LRBMenuItem> items) {
        List<String> titles = new ArrayList<>();
        for (LRBMenuItem item : items) titles.add(item.title);
        return titles;
    }

    /**
     * Reads the adapter's items rather than rendered views, so row order is checked without laying
     * out the list.
     */
    private List<String> rows() {
        return titles(((MenuItemAdapter) list.getAdapter()).items);
    }

    /**
     * Clicks a row, drains the looper so the click handler finishes, and returns the next started
     * intent, or null when the tap started no activity.
     */
    private Intent tap(int position) {
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void menuShowsRowsInOrder() {
        // Non-premium order has seven rows: Remove ads at 0 and the app row at 6, whose subtitle
        // is checked next.
        assertEquals(Arrays.asList("Remove ads", "Support", "Share", "Rate", "Privacy policy", "Terms", APP), rows());
        assertEquals("Read and listen in another language", ((MenuItemAdapter) list.getAdapter()).items.get(6).subTitle);
        // A fresh getMenuItems call without simultaneApp drops the app row; the adapter already on
        // screen is not rebuilt by this.
        BaseApplication.appCatalog.simultaneApp = null;
        assertEquals(Arrays.asList("Remove ads", "Support", "Share", "Rate", "Privacy policy", "Terms"), titles(LRBMenuItem.getMenuItems()));
    }

    @Test
    public void tapsOpenTheirScreens() {
        // Positions follow the order above: 1 is Support with a mail URI, 2 is Share with a
        // chooser, 4 and 5 are the two policy pages, and 6 opens the catalog app's AppUrl.
        assertEquals("mailto:support@example.com", tap(1).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, tap(2).getAction());
        assertEquals("https://example.com/privacy", tap(4).getDataString());
        assertEquals("https://example.com/terms", tap(5).getDataString());
        assertEquals(BaseApplication.appCatalog.simultaneApp.AppUrl, tap(6).getDataString());
        // Leaving through the app row must also leave skipNextAppOpenAd set.
        assertTrue(e_2.a_2.a().skipNextAppOpenAd);
        // Rate starts no activity and opens an alert dialog instead; a later tap on Remove ads
        // must open a different dialog that is also showing.
        assertNull(tap(3));
        var rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        tap(0);
        assertNotSame(rate, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void premiumRebuildsMenuAndUsesVipSupport() {
        // Premium is switched on after setup, so only the pause and resume cycle makes the menu
        // rebuild. Remove ads goes away, and VIP support takes position 0 in place of Support.
        d_2.b().setPremiumForTest(true);
        controller.pause().resume();
        assertEquals(Arrays.asList("VIP support", "Share", "Rate", "Privacy policy", "Terms", APP), rows());
        assertEquals("mailto:vip-support@example.com", tap(0).getDataString());
    }
}
