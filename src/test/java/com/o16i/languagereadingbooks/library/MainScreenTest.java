/*
 * Robolectric tests of MainActivity's bottom navigation, options menu and back handling. Every
 * test starts from SplashActivity so the activity receives the launcher's intent. Helpers tap a
 * bottom item and drain the looper, find the fragment the navigation host shows, and count log
 * lines under the PremiumHelper tag that begin with Interstitial; that count is how the tests
 * observe interstitials. Premium state and rate settings are changed through static objects, and
 * premium is switched on only as a test's final step.
 */
package com.o16i.languagereadingbooks.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.PopupMenu;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.o16i.languagereadingbooks.library.ui.SplashActivity;
import com.o16i.languagereadingbooks.library.ui.audiobooks.AudioBooksFragment;
import com.o16i.languagereadingbooks.library.ui.books.BooksFragment;
import com.o16i.languagereadingbooks.library.ui.menu.MenuFragment;
import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.e_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void localServer() {
        // Before each test, base_url points at a loopback address, so screens that fetch books
        // never leave the machine.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", 0).edit()
                .putString("base_url", "http://127.0.0.1:9/").commit();
    }

    private MainActivity start() {
        // Mirrors a launch: the splash activity is set up, and the intent it started builds
        // MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static void tap(MainActivity main, int index) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity main) {
        // The navigation host is a platform Fragment, and the destination on screen is its child
        // under the same container id, so the id is looked up twice.
        Fragment host = main.getFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    private static long interstitials() {
        // ShadowLog keeps entries for the whole test, so the count accumulates across taps.
        return ShadowLog.getLogsForTag("PremiumHelper").stream().filter(l -> l.msg.startsWith("Interstitial")).count();
    }

    @Test
    public void launcherOpensMainWithThreeBottomItems() {
        MainActivity main = start();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav_view);
        String[] titles = {main.getString(R.string.title_bookshelf), main.getString(R.string.title_downloaded_books),
                main.getString(R.string.title_books)};
        // Exactly three buttons, labelled in bookshelf, downloaded, books order. The first screen
        // is checked and titles the action bar, and opening it shows no interstitial.
        assertEquals(3, nav.getChildCount());
        for (int i = 0; i < 3; i++) assertEquals(titles[i], ((Button) nav.getChildAt(i)).getText().toString());
        assertEquals(titles[0], main.getActionBar().getTitle());
        assertTrue(nav.getMenu().getItem(0).isChecked());
        assertTrue(shown(main) instanceof AudioBooksFragment);
        assertEquals(0, interstitials());
    }

    @Test
    public void eachDestinationOpensByItsBottomItem() {
        MainActivity main = start();
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav_view);
        // The NavController is taken from the host view's tag.
        NavController controller = (NavController) main.findViewById(R.id.nav_host_fragment_activity_main).getTag();
        int[] ids = {R.id.bookshelf, R.id.downloadedBooks, R.id.books};
        int[] labels = {R.string.title_bookshelf, R.string.title_downloaded_books, R.string.title_books};
        Class<?>[] fragments = {AudioBooksFragment.class, BooksFragment.class, MenuFragment.class};
        // The order 2, 1, 0, 0 visits every item, then taps the item already shown. The
        // interstitial count after the steps must be 1, 2, 3, 3.
        int[] order = {2, 1, 0, 0};
        for (int step = 0; step < order.length; step++) {
            int i = order[step];
            tap(main, i);
            assertEquals(ids[i], controller.getCurrentDestination().id);
            assertEquals(main.getString(labels[i]), main.getActionBar().getTitle());
            assertTrue(nav.getMenu().getItem(i).isChecked());
            assertTrue(nav.getChildAt(i).isSelected());
            // (i + 1) % 3 picks the next item cyclically; for example, after tapping 2 the test
            // checks that item 0 is not selected.
            assertFalse(nav.getChildAt((i + 1) % 3).isSelected());
            assertTrue(fragments[i].isInstance(shown(main)));
            // The interstitial comes with each change of label, not with a tap on the shown item.
            assertEquals(Math.min(step + 1, 3), interstitials());
        }
    }

    private static boolean removeAdsVisible(MainActivity main) {
        // An empty PopupMenu menu goes through the same create and prepare calls the framework
        // makes, so visibility reflects the current destination without needing an action bar.
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.action_remove_ads).isVisible();
    }

    @Test
    public void removeAdsShowsOffBooksWhileNotPremium() {
        MainActivity main = start();
        // Remove ads shows on the first screen, hides on the books item (index 2), and shows again
        // on downloaded books (index 1).
        assertTrue(removeAdsVisible(main));
        tap(main, 2);
        assertFalse(removeAdsVisible(main));
        tap(main, 1);
        assertTrue(removeAdsVisible(main));
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        // Selecting the item must open a dialog titled Remove ads; once premium is on, preparing
        // the menu hides the item.
        main.onOptionsItemSelected(menu.findItem(R.id.action_remove_ads));
        assertEquals("Remove ads", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        d_2.b().setPremiumForTest(true);
        assertFalse(removeAdsVisible(main));
    }

    /** Presses back with the given rate settings; true when the rate dialog shows instead of finishing. */
    private boolean backShowsRateDialog(String onExit, String mode, String intent) {
        // A fresh activity per call, so each combination in backPressFollowsRateMode starts from a
        // clean screen.
        MainActivity main = start();
        // rate_on_exit and rate_dialog_mode go into a map held by a static object, while
        // rate_intent goes into the remote_config preferences.
        e_2.a_2.a().i.e.a.put("rate_on_exit", onExit);
        e_2.a_2.a().i.e.a.put("rate_dialog_mode", mode);
        main.getSharedPreferences("remote_config", 0).edit().putString("rate_intent", intent).commit();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog counts only if it is new since before and is showing. The assertion then
        // requires the activity to be finishing exactly when no dialog appeared.
        boolean shown = dialog != before && dialog.isShowing();
        assertEquals(!shown, main.isFinishing());
        return shown;
    }

    @Test
    public void backPressFollowsRateMode() {
        // ALL shows the dialog on exit, and NONE never does. VALIDATE_INTENT shows it with
        // rate_intent positive but not with an empty one. rate_on_exit false suppresses it even in
        // ALL mode.
        assertTrue(backShowsRateDialog("true", "ALL", ""));
        assertFalse(backShowsRateDialog("true", "NONE", "positive"));
        assertFalse(backShowsRateDialog("true", "VALIDATE_INTENT", ""));
        assertTrue(backShowsRateDialog("true", "VALIDATE_INTENT", "positive"));
        assertFalse(backShowsRateDialog("false", "ALL", "positive"));
    }
}
