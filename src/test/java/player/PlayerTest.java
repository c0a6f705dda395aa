/*
 * Robolectric tests of the audio book list and PlayerActivity against a MockWebServer, with shared
 * state kept in BaseApplication statics such as libraryState's player and book list and the
 * progress and alert dialogs. Each test enqueues the response it needs before opening a screen.
 * Real-time waits use idleUntil, and playback time moves with idle, which advances the looper's
 * fake clock by whole seconds. Saved progress lives in the FamousFiveSharedPref preferences under
 * LastChapter-bookId and LastSecond-bookId-chapterId keys.
 */
package player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import app.core.BaseApplication;
import com.o16i.languagereadingbooks.library.models.AudioBook;
import com.o16i.languagereadingbooks.library.ui.PlayerActivity;
import com.o16i.languagereadingbooks.library.ui.audiobooks.AudioBooksFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Two chapters of book 1, ids 5 and 6, with relative URLs; a later test sees the second
     * resolved as /en/b/2.wav.
     */
    static final String CHAPTERS = "[{\"chapter_id\":5,\"book_id\":1,\"chapter_name\":\"One\",\"chapter_url\":\"b/1.wav\"},"
            + "{\"chapter_id\":6,\"book_id\":1,\"chapter_name\":\"Two\",\"chapter_url\":\"b/2.wav\"}]";
    /**
     * One server per test instance. setUp points base_url at it, so every request the screens make
     * lands here.
     */
    MockWebServer server = new MockWebServer();
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server.start();
        BaseApplication.instance.getSharedPreferences("remote_config", 0).edit().putString("base_url", server.url("/").toString()).commit();
        prefs = BaseApplication.instance.getSharedPreferences("FamousFiveSharedPref", 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, because responses arrive on another
     * thread, and drains the looper each round so their callbacks run. On timeout it returns
     * silently and leaves the failure to the caller's assertions.
     */
    static void idleUntil(BooleanSupplier done) throws Exception {
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void idle(int seconds) {
        // Advances the looper's fake clock, so playback moves forward without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static NumberPicker find(View v) {
        // Depth first, so children are searched before the view itself; returns null when no
        // NumberPicker exists.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = find(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return v instanceof NumberPicker ? (NumberPicker) v : null;
    }

    static com.google.android.exoplayer2.SimpleExoPlayer player() {
        return BaseApplication.libraryState.player.exoPlayer;
    }

    PlayerActivity open(int code) throws Exception {
        // One response with the given status serves the chapter list for book 1 in folder b. The
        // wait ends when the progress dialog closes, on success and on failure alike.
        server.enqueue(new MockResponse().setResponseCode(code).setBody(CHAPTERS));
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, new Intent()
                .putExtra("audiobook", new AudioBook(1, 1, "Book", "b/c.png", "en", "b"))).setup().get();
        idleUntil(() -> !BaseApplication.instance.progressDialog.isShowing());
        return a;
    }

    @Test
    public void booksListShowsServerBooksAndOpensPlayer() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"book_id\":7,\"book_name\":\"Rain\",\"book_cover_image\":\"r/c.png\",\"folder_name\":\"r\"}]"));
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the system starts it on a device
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AudioBooksFragment f = new AudioBooksFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idleUntil(() -> f.getListView().getAdapter() != null);
        // The list asks for the English books, row 0 shows the JSON book_name, and a tap starts an
        // activity whose audiobook extra carries book id 7.
        assertEquals("/en/getbooks?lang=en", server.takeRequest().getPath());
        assertEquals("Rain", ((TextView) f.getListView().getAdapter().getView(0, null, null).findViewById(com.o16i.languagereadingbooks.R.id.title_text_view)).getText());
        f.getListView().performItemClick(null, 0, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(7, (int) ((AudioBook) started.getSerializableExtra("audiobook")).bookId);
        // After the shared list is cleared, notifying the adapter must drop the count to 0, so the
        // adapter reads libraryState.audioBooks live.
        BaseApplication.libraryState.audioBooks.clear();
        ((BaseAdapter) f.getListView().getAdapter()).notifyDataSetChanged();
        assertEquals(0, f.getListView().getCount());
    }

    @Test
    public void fetchedChaptersRestoreLastChapterAndPlayOnToTheNext() throws Exception {
        // Chapter 5 at 3000 ms is saved for book 1, and opening must restore both.
        prefs.edit().putInt("LastChapter-1", 5).putInt("LastSecond-1-5", 3000).commit();
        PlayerActivity a = open(200);
        assertEquals("/en/b/list.json", server.takeRequest().getPath());
        assertTrue(a.playPauseLayout.isEnabled());
        assertEquals(3000, player().getCurrentPosition());
        a.playPauseLayout.performClick();
        idle(6);
        // Playing for six seconds must save a position past 3000 and show a 60-second chapter
        // length.
        assertTrue(prefs.getInt("LastSecond-1-5", 0) > 3000);
        assertEquals("00:00:08 / 00:01:00", a.timeText.getText().toString());
        // Sixty more seconds run past the end of chapter 5, so playback moves to chapter 6 and
        // keeps playing. Pausing then saves the exact position under LastSecond-1-6.
        idle(60);
        assertEquals(6, (int) a.currentChapter.chapterId);
        assertTrue(BaseApplication.libraryState.player.currentUrl.endsWith("/en/b/2.wav"));
        assertTrue(player().isPlaying());
        a.playPauseLayout.performClick();
        assertFalse(player().isPlaying());
        assertEquals(player().getCurrentPosition(), prefs.getInt("LastSecond-1-6", 0));
    }

    @Test
    public void reopeningThePlayingBookReusesItsState() throws Exception {
        open(200).playPauseLayout.performClick();
        PlayerActivity again = Robolectric.buildActivity(PlayerActivity.class, new Intent()
                .putExtra("audiobook", new AudioBook(1, 1, "Book", "b/c.png", "en", "b"))).setup().get();
        // The second open reuses the state of the playing book: no new request is made, and both
        // chapters are still listed.
        assertEquals(1, server.getRequestCount());
        assertEquals(2, again.chapterListView.getAdapter().getCount());
        assertTrue(again.playPauseLayout.isEnabled());
    }

    @Test
    public void chapterTapSeekDragAndBounds() throws Exception {
        PlayerActivity a = open(200);
        assertEquals(5, (int) a.currentChapter.chapterId);
        // Previous on the first chapter and next on the last leave the chapter unchanged.
        a.previousButton.performClick();
        assertEquals(5, (int) a.currentChapter.chapterId);
        a.chapterListView.performItemClick(null, 1, 6);
        assertEquals(6, (int) a.currentChapter.chapterId);
        a.nextButton.performClick();
        assertEquals(6, (int) a.currentChapter.chapterId);
        idle(1);
        // Down pauses. A move with progress 30000 updates the text to 30 seconds without seeking.
        // Up seeks the player to 30000 ms and resumes.
        a.onTouch(a.progressSeekBar, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(player().isPlaying());
        a.progressSeekBar.setProgress(30000);
        a.onTouch(a.progressSeekBar, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals("00:00:30 / 00:01:00", a.timeText.getText().toString());
        a.onTouch(a.progressSeekBar, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(30000, player().getCurrentPosition());
        assertTrue(player().isPlaying());
    }

    @Test
    public void speedPickerStoresAppliesAndShowsTheSpeed() throws Exception {
        PlayerActivity a = open(200);
        a.speedText.performClick();
        AlertDialog d = BaseApplication.instance.alertDialog;
        NumberPicker picker = find(d.getWindow().getDecorView());
        // Picker index 2 must store 1.25 and show Faster. Four seconds at 1.25 speed from the
        // start then give a position of 4 × 1.25 = 5 s, that is 5000 ms.
        picker.setValue(2);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(1.25F, prefs.getFloat("PlaybackSpeed", 0), 0);
        assertEquals("Faster", a.speedText.getText().toString());
        a.playPauseLayout.performClick();
        idle(4);
        assertEquals(5000, player().getCurrentPosition());
        a.speedText.performClick();
        // Cancel closes the dialog and keeps the stored speed at 1.25.
        BaseApplication.instance.alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(BaseApplication.instance.alertDialog.isShowing());
        assertEquals(1.25F, prefs.getFloat("PlaybackSpeed", 0), 0);
    }

    @Test
    public void homeAfterLongListeningShowsTheHappyMomentBackAfterShortDoesNot() throws Exception {
        PlayerActivity a = open(200);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Back right after opening must finish without any new dialog.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        // A happy_listening_time of -1 makes even a fresh session count as long, so home must
        // finish and show a new dialog.
        BaseApplication.instance.getSharedPreferences("remote_config", 0).edit().putString("happy_listening_time", "-1").commit();
        PlayerActivity b = open(200);
        assertTrue(b.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(b.isFinishing());
        assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void timeTextShowsHoursUnwrapped() throws Exception {
        PlayerActivity a = open(200);
        // The arguments are the total and the current time in seconds. 3725 s is 1 h 2 min 5 s,
        // and 360000 s is 100 h, which shows the hour field growing past two digits without
        // wrapping.
        a.updateTimeText(360000, 3725);
        assertEquals("01:02:05 / 100:00:00", a.timeText.getText().toString());
    }

    @Test
    public void unknownSavedChapterFallsBackToTheFirst() throws Exception {
        // Chapter 99 is not in the fetched list, so the first chapter, id 5, is used.
        prefs.edit().putInt("LastChapter-1", 99).commit();
        assertEquals(5, (int) open(200).currentChapter.chapterId);
    }

    @Test
    public void failedFetchDismissesTheDialogAndSaysSo() throws Exception {
        // A 500 answer must leave the error text in timeText and play disabled.
        PlayerActivity a = open(500);
        assertEquals("Could not reach the books server.", a.timeText.getText().toString());
        assertFalse(a.playPauseLayout.isEnabled());
    }
}
