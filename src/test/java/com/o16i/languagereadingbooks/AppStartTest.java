/*
 * Robolectric tests of app start-up: the premium helper setup, the splash screen hand-off, the
 * refusals of configurePremiumHelper when resource strings are blank, and BooksLoader's choice
 * between stored and bundled books. BlankApp swaps in resources that return an empty string for
 * chosen ids. refusal turns its configure call into either the exception message or null.
 */
package com.o16i.languagereadingbooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.ImageView;

import app.books.BooksLoader;
import app.core.BaseApplication;

import com.o16i.languagereadingbooks.library.MainActivity;
import com.o16i.languagereadingbooks.library.ui.SplashActivity;
import com.zipoapps.premiumhelper.PremiumHelper;
import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.e_2;
import com.zipoapps.premiumhelper.ui.rate.h_2;

import links.LinkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void startConfiguresPremiumHelperAndLoadsBooks() {
        // The same premium helper object must come from both access paths.
        assertSame(e_2.a_2.a(), PremiumHelper.getInstance());
        assertEquals(MainActivity.class, d_2.a().b.g);
        assertEquals(h_2.b_2.VALIDATE_INTENT, d_2.a().f(y6.b_2.w));
        assertEquals(app.getString(R.string.admob_native_id), d_2.a().c(y6.b_2.s));
        assertEquals("https://example.com/privacy", PremiumHelper.getInstance().linkProvider.getLink(LinkType.PRIVACY_POLICY));
        // The loader runs directly on this thread, so its results can be checked straight after.
        new BooksLoader(app, 1).run();
        assertFalse(BaseApplication.bookExtractor.books.isEmpty());
        assertEquals("simultane_en", BaseApplication.appCatalog.simultaneApp.AppIcon);
    }

    @Test
    public void splashShowsLogoAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView logo = splash.findViewById(R.id.splash_image_view);
        assertEquals((int) splash.getResources().getDimension(R.dimen.ln_splash_image_size), logo.getLayoutParams().height);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * The vararg lists the string ids to blank; all other ids read their real values.
     */
    static class BlankApp extends App {
        BlankApp(int... blank) {
            attachBaseContext(RuntimeEnvironment.getApplication());
            Resources r = super.getResources();
            // Built from the real assets, metrics and configuration, so only getString(int)
            // differs.
            resources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public String getString(int id) {
                    for (int b : blank) if (b == id) return "";
                    return r.getString(id);
                }
            };
        }

        Resources resources;
        @Override
        public Resources getResources() {
            return resources;
        }
    }

    /**
     * Returns null when the configuration is accepted; otherwise returns the message of the
     * IllegalArgumentException or IllegalStateException that was thrown.
     */
    private static String refusal(int... blank) {
        try {
            new BlankApp(blank).configurePremiumHelper();
            return null;
        } catch (IllegalArgumentException | IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void configurationRefusesMissingValues() {
        assertNull(refusal());
        assertTrue(refusal(R.string.ph_main_offer).endsWith("main offer SKU."));
        // Blanking both ad ids is refused, yet blanking only the banner id is accepted.
        assertEquals("Please provide ads configuration.", refusal(R.string.admob_banner_id, R.string.admob_interstitial_id));
        assertNull(refusal(R.string.admob_banner_id));
        assertTrue(refusal(R.string.terms_url).endsWith("Terms and Conditions url"));
        assertTrue(refusal(R.string.privacy_policy_url).endsWith("Privacy url"));
        assertTrue(refusal(R.string.rd_support_email_vip).startsWith("Support emails"));
    }

    @Test
    public void booksLoaderUsesValidStoredBooksElseBundled() {
        // One valid JSON value and one malformed one. Only the valid one should put Stored first;
        // the other should fall back to the bundled books.
        for (String stored : new String[]{"{\"books\":[{\"id\":9,\"uid\":\"u9\",\"title\":\"Stored\"}]}", "{not json"}) {
            // Each round overwrites written_books before the loader reads it.
            d_2.b().a.edit().putString("written_books", stored).commit();
            new BooksLoader(app, 1).run();
            assertEquals(stored.contains("Stored"), "Stored".equals(BaseApplication.bookExtractor.books.get(0).bookName));
        }
    }
}
