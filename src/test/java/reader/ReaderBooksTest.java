/*
 * Runs under Robolectric against the app's bundled books. One test loads the books with
 * BooksLoader, opens the downloaded-books tab of MainActivity and checks the list rows. It then
 * checks that tapping a row starts ReaderActivity with that book's id, and that removing a book
 * from BaseApplication.bookExtractor shrinks the list. The other test swaps
 * BaseApplication.instance for an app whose assets hold an epub with an entry named ../x. It runs
 * a BookUnzipTask on that book and checks that nothing lands outside the book's folder and no
 * chapters reach the reader.
 */
package reader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.widget.*;

import app.books.*;
import app.core.BaseApplication;
import app.library.BookUnzipTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.o16i.languagereadingbooks.*;
import com.o16i.languagereadingbooks.library.MainActivity;
import com.o16i.languagereadingbooks.library.models.Book;
import com.o16i.languagereadingbooks.library.ui.ReaderActivity;

import java.io.*;
import java.util.zip.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ReaderBooksTest {
    @Test
    public void bundledBooksListOpensReader() {
        // Called with run() on the test thread rather than started, so the bundled books are
        // loaded before MainActivity is built.
        new BooksLoader(BaseApplication.instance, 1).run();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's child views are matched by index to its menu items, and only the child
        // whose item id is downloadedBooks gets clicked.
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav_view);
        for (int i = 0; i < nav.getChildCount(); i++)
            if (nav.getMenu().getItem(i).getItemId() == R.id.downloadedBooks) nav.getChildAt(i).performClick();
        // Runs the main-looper work queued by the tab click, so the books list exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.books_list_view);
        assertEquals(2, list.getAdapter().getCount());
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.title_text_view);
        // The row's whole shown text is compared, number and title together.
        assertEquals("2 - Letters from the Orchard", title.getText().toString());
        // Position 1 is tapped, and the started intent must carry BookId 2, the book shown at that
        // row.
        list.performItemClick(null, 1, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("BookId", 0));
        // Removes the second book from the shared extractor list and then notifies; the count of 1
        // below holds only if the adapter reads this same list.
        BaseApplication.bookExtractor.books.remove(1);
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        assertEquals(1, list.getCount());
    }

    /**
     * Writes every named entry with the same bytes and then closes the ZipOutputStream, which also
     * closes out, before returning it. A ByteArrayOutputStream still yields its bytes after close,
     * and a FileOutputStream is left fully written and closed.
     */
    static <T extends OutputStream> T zip(T out, byte[] data, String... names) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(data);
            }
        }
        return out;
    }

    /**
     * An App whose getAssets returns only an AssetManager over an APK-shaped zip holding
     * assets/books/evil.epub. That epub holds a META-INF/container.xml and an entry named ../x,
     * each one zero byte.
     */
    static class EvilApp extends App {
        final AssetManager assets = new AssetManager();

        EvilApp(BaseApplication base) throws IOException {
            // Wraps the real application, so getCacheDir and getFilesDir still resolve to its
            // folders.
            attachBaseContext(base);
            File apk = new File(base.getCacheDir(), "evil.zip");
            // The inner zip is the epub; the outer one puts it at assets/books/evil.epub inside
            // the file that addAssetPath loads.
            byte[] epub = zip(new ByteArrayOutputStream(), new byte[1], "META-INF/container.xml", "../x").toByteArray();
            zip(new FileOutputStream(apk), epub, "assets/books/evil.epub");
            assets.addAssetPath(apk.getPath());
        }

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void unzipRefusesEntryOutsideTheBook() throws Exception {
        // The real application is kept because instance is replaced next, and its files directory
        // is where the checks look.
        BaseApplication app = BaseApplication.instance;
        BaseApplication.instance = new EvilApp(app);
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class).get();
        BookExtractor extractor = new BookExtractor();
        // Links the extractor to reader, whose chapters list is checked below.
        extractor.callback = new ReaderActivity.BookLoadedCallback(reader);
        BookUnzipTask task = new BookUnzipTask(extractor, new Book(9, "evil", "Evil"));
        // Started and then joined, so the extraction has ended one way or the other before any
        // check runs.
        task.start();
        task.join();
        // The book's folder is lrb/evil, so ../x resolves to lrb/x, one level above it; that file
        // must not exist.
        assertFalse(new File(app.getFilesDir(), "lrb/x").exists());
        assertTrue(reader.chapters.isEmpty());
        // The failed extraction is not taken for a finished one: the next open extracts again.
        assertFalse(new File(app.getFilesDir(), "lrb/evil/META-INF/container.xml").exists());
    }
}
