/*
 * Drives ReaderActivity under Robolectric over the bundled books loaded in setUp. It checks what
 * the activity keeps in the FamousFiveSharedPref preferences: the last chapter per book, the
 * scroll per chapter, font size and night mode. open starts the activity for a BookId and waits
 * for the extraction progress dialog to close. click, page, later and select are shortcuts that
 * the tests share through the fields p and a. The other tests cover chapter paging, tap-to-toggle
 * controls, exiting with its ad or rate dialog, text-to-speech setup and the selection menu.
 */
package reader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.*;
import android.speech.tts.TextToSpeech;
import android.view.*;

import app.books.BooksLoader;
import app.core.BaseApplication;
import com.o16i.languagereadingbooks.R;
import com.o16i.languagereadingbooks.library.ui.ReaderActivity;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * p is set anew by setUp for every test, and a holds the activity from the latest open call.
     */
    SharedPreferences p;
    ReaderActivity a;

    @Before
    public void setUp() {
        // Loads the bundled books before each test, so books 1 and 2 can be opened by id.
        new BooksLoader(BaseApplication.instance, 1).run();
        p = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", 0);
    }

    /**
     * Extraction may still run while the progress dialog shows, so the loop polls up to 500 times.
     * Each round parks 10 ms and runs due main-looper tasks, about 5 s at most. A final idle runs
     * whatever closing the dialog queued.
     */
    void open(int id) {
        a = Robolectric.buildActivity(ReaderActivity.class, new Intent().putExtra("BookId", id)).setup().get();
        for (int n = 0; n < 500 && BaseApplication.instance.progressDialog.isShowing(); n++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
    }

    void click(int id, int times) {
        for (int i = 0; i < times; i++) a.findViewById(id).performClick();
    }

    String page() {
        return a.pageIndicator.getText() + " " + shadowOf(a.webView).getLastLoadedUrl();
    }

    /**
     * Moves the main looper clock on by 100 ms, so tasks posted with a delay up to that long run;
     * the tests call it before checking saved or restored scroll.
     */
    void later() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void opensSavedChapterOfExtractedBook() {
        // A saved index of 1 is zero-based: it shows as "2 / 3" and loads c1.xhtml.
        p.edit().putInt("LastChaper-lantern_keeper", 1).commit();
        open(1);
        assertEquals("The Lantern Keeper", a.titleView.getText().toString());
        assertEquals("The Lantern Keeper", a.getActionBar().getTitle());
        // page() is given as the failure message, so a mismatch prints the actual indicator and
        // URL.
        assertTrue(page(), page().matches("2 / 3 file:///.*/lrb/lantern_keeper/OEBPS/Text/c1.xhtml"));
    }

    @Test
    public void chapterButtonsStopAtEnds() {
        open(2);
        // Back on the first chapter keeps "1 / 2", and two nexts on this two-chapter book stop at
        // "2 / 2".
        click(R.id.ln_button_back, 1);
        assertTrue(page().matches("1 / 2 .*c0.xhtml"));
        click(R.id.ln_button_next, 2);
        assertTrue(page().matches("2 / 2 .*c1.xhtml"));
    }

    @Test
    public void fontSizeStaysWithin12And32() {
        open(2);
        // Fifteen presses up and 25 down are more than the range needs, so the stored size must
        // clamp at both ends.
        click(R.id.ln_button_bigger_font, 15);
        assertEquals(32, p.getInt("FontSize", 0));
        // The new size reaches the page through JavaScript evaluated in the WebView, not through a
        // reload.
        assertTrue(shadowOf(a.webView).getLastEvaluatedJavascript().contains("font-size: 32px"));
        click(R.id.ln_button_smaller_font, 25);
        assertEquals(12, p.getInt("FontSize", 0));
    }

    @Test
    public void nightModeIsStoredAndColoursThePage() {
        open(2);
        click(R.id.ln_button_mode, 1);
        assertTrue(p.getBoolean("NightMode", false));
        // Each press flips the stored flag, and the WebView background follows it both ways.
        assertEquals(a.getColor(R.color.night_mode_bg), shadowOf(a.webView).getBackgroundColor());
        click(R.id.ln_button_mode, 1);
        assertEquals(a.getColor(R.color.day_read_bg), shadowOf(a.webView).getBackgroundColor());
    }

    @Test
    public void tapTogglesControls() {
        open(2);
        for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
            // Each down and up pair counts as one tap, even with the up 50 px right of the down.
            // The first tap hides controlsLayout and the second shows it again.
            a.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            a.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 20, 0));
            assertEquals(visibility, a.controlsLayout.getVisibility());
        }
    }

    @Test
    public void scrollIsSavedAndRestoredOnlyOnItsChapter() {
        open(2);
        // Scroll 150 on chapter 0 is expected under LastLocation-orchard_letters-0 once the next
        // chapter is opened.
        a.webView.scrollTo(0, 150);
        click(R.id.ln_button_next, 1);
        later();
        assertEquals(150, p.getInt("LastLocation-orchard_letters-0", 0));
        click(R.id.ln_button_back, 1);
        click(R.id.ln_button_bigger_font, 1);
        // Answers the font-size JavaScript as the page would; the restore of 150 is expected only
        // after this answer, despite the reset to 0.
        shadowOf(a.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("");
        a.webView.scrollTo(0, 0);
        later();
        assertEquals(150, a.webView.getScrollY());
        a.webView.scrollTo(0, 40);
        shadowOf(a.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("");
        click(R.id.ln_button_next, 1);
        later();
        // Chapter 1 has no saved position, so the view must keep 40 instead of being scrolled to 0
        // or to chapter 0's value.
        assertEquals(40, a.webView.getScrollY());
    }

    @Test
    public void exitByButtonOrBackStoresChapterAndScroll() {
        open(2);
        click(R.id.ln_button_next, 1);
        a.webView.scrollTo(0, 80);
        click(R.id.ln_button_exit, 1);
        later();
        assertTrue(a.isFinishing());
        // A short reading gets an interstitial, a long one (over happy_reading_time) the rate dialog.
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").stream().anyMatch(l -> l.msg.startsWith("Interstitial ad requested on ReaderActivity")));
        // A happy_reading_time of -1 puts any reading time over it, so this exit takes the
        // rate-dialog branch rather than the interstitial.
        BaseApplication.instance.getSharedPreferences("remote_config", 0).edit().putLong("happy_reading_time", -1L).commit();
        open(2);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals("Rate us", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Checked after both exits, so neither the exit button nor the back press may lose the
        // chapter 1 and scroll 80 set in the first session.
        assertEquals(1, p.getInt("LastChaper-orchard_letters", 0));
        assertEquals(80, p.getInt("LastLocation-orchard_letters-1", 0));
    }

    @Test
    public void ttsLanguageIsSetOnlyOnSuccess() {
        open(2);
        // An init ERROR must leave the language null; only SUCCESS sets Locale.ENGLISH.
        shadowOf(a.tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(shadowOf(a.tts).getCurrentLanguage());
        shadowOf(a.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.ENGLISH, shadowOf(a.tts).getCurrentLanguage());
    }

    /**
     * Hands the activity an ActionMode whose only working part is a RoboMenu, so the activity
     * fills that menu with its items. It then clicks the item at that index and feeds text to the
     * JavaScript callback the click left, as the page's reply. Index 0 copies, 1 translates and 2
     * speaks.
     */
    void select(int item, String text) {
        RoboMenu menu = new RoboMenu(a);
        a.onActionModeStarted(new ActionMode() {
            public void setTitle(CharSequence t) {} public void setTitle(int t) {}
            public void setSubtitle(CharSequence t) {} public void setSubtitle(int t) {}
            public void setCustomView(View v) {} public void invalidate() {} public void finish() {}
            public Menu getMenu() { return menu; }
            public CharSequence getTitle() { return null; } public CharSequence getSubtitle() { return null; }
            public View getCustomView() { return null; } public MenuInflater getMenuInflater() { return null; }
        });
        ((RoboMenuItem) menu.getItem(item)).click();
        shadowOf(a.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(text);
    }

    @Test
    public void selectionMenuCopiesTranslatesAndSpeaksWithinLimit() {
        open(2);
        // The page hands the selection back JSON-encoded, as a quoted and escaped string.
        select(0, "\"say \\\"hi\\\"\\nnow\"");
        assertEquals("say \"hi\"\nnow", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        select(1, "\"pear tree\"");
        // The translate URL carries the selection form-encoded, so the space becomes +.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains("&text=pear+tree&"));
        select(2, "\"bees\"");
        assertEquals("bees", shadowOf(a.tts).getLastSpokenText());
        // One character over getMaxSpeechInputLength is refused: the last spoken text stays
        // "bees", and a toast names the limit.
        select(2, "\"" + "x".repeat(TextToSpeech.getMaxSpeechInputLength() + 1) + "\"");
        assertEquals("bees", shadowOf(a.tts).getLastSpokenText());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("" + TextToSpeech.getMaxSpeechInputLength()));
    }
}
