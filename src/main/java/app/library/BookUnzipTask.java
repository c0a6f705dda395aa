/*
 * Runs on its own thread to make one book's EPUB contents available on disk and hand its chapters
 * to the reader screen. When container.xml already exists under lrb/<bookUid> in the app's files,
 * chapters load straight away. Otherwise the bundled asset books/<bookUid>.epub is unzipped into
 * that folder, and each entry must resolve inside it. Either way the chapter list is stored on the
 * ReaderActivity reached through the extractor's callback, and closing the dialog is posted to the
 * UI thread.
 */
package app.library;

import android.util.Log;

import app.books.BookExtractor;
import app.core.BaseApplication;

import com.o16i.languagereadingbooks.library.models.Book;
import com.o16i.languagereadingbooks.library.ui.DismissDialogRunnable;
import com.o16i.languagereadingbooks.library.ui.ReaderActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class BookUnzipTask extends Thread {
    public final Book book;
    public final BookExtractor bookExtractor;

    public BookUnzipTask(BookExtractor bookExtractor, Book book) {
        this.bookExtractor = bookExtractor;
        this.book = book;
    }
    @Override
    public final void run() {
        ArrayList chapters = null;
        // An existing container.xml counts as a finished extraction (a failed one removes it), and
        // the archive is not read again.
        boolean bookExists = new File(BaseApplication.instance.getFilesDir(),
                "lrb/" + book.bookUid + "/META-INF/container.xml").exists();
        if (bookExists) {
            Log.i("unzip", "Already extracted");
            chapters = BookExtractor.loadChapters(book);
        } else {
            Log.i("unzip", "Will extract");
            File file = new File(BaseApplication.instance.getFilesDir(), "lrb/" + book.bookUid);
            if (!file.exists()) {
                file.mkdirs();
            }
            String absolutePath = file.getAbsolutePath();
            // Common EPUB folders are made before reading, so files in them can be written even
            // when the archive lists no directory entry for those folders.
            BookExtractor.createDirectory("/META-INF/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/Misc/", absolutePath);
            BookExtractor.createDirectory("/Text/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/Images/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/images/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/Styles/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/fonts/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/css/", absolutePath);
            BookExtractor.createDirectory("/OEBPS/Text/", absolutePath);
            try (InputStream inputStream = BaseApplication.instance.getAssets().open("books/" + book.bookUid + ".epub");
                 ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
                while (true) {
                    ZipEntry zipEntry = zipInputStream.getNextEntry();
                    if (zipEntry != null) {
                        // Both paths are made canonical so that ".." segments and symbolic links
                        // in an entry name are resolved before the check. A name such as ../x
                        // resolves outside bookPath and throws, and the catch below then treats
                        // the run as a failed extraction.
                        String canonicalPath = new File(absolutePath + "/" + zipEntry.getName()).getCanonicalPath();
                        String bookPath = new File(absolutePath).getCanonicalPath();
                        // Adding the separator stops a sibling folder such as lrb/12 from passing
                        // as inside lrb/1, which a bare startsWith would accept.
                        boolean insideBook = canonicalPath.equals(bookPath)
                                || canonicalPath.startsWith(bookPath + File.separator);
                        if (!insideBook) {
                            throw new SecurityException("Zip path traversal: " + canonicalPath);
                        }
                        if (zipEntry.isDirectory()) {
                            BookExtractor.createDirectory(zipEntry.getName(), absolutePath);
                        } else {
                            try (FileOutputStream fileOutputStream = new FileOutputStream(absolutePath + "/" + zipEntry.getName());
                                 BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream)) {
                                // Copies in 1024-byte chunks. Here read returns -1 at the end of
                                // the current entry, not of the whole archive.
                                byte[] arr = new byte[1024];
                                while (true) {
                                    int i = zipInputStream.read(arr);
                                    if (i == -1) break;
                                    bufferedOutputStream.write(arr, 0, i);
                                }
                                zipInputStream.closeEntry();
                            }
                        }
                    } else {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed extraction must not pass for a finished one: without container.xml no
                // chapters are read from the partial files, and the next open extracts again.
                new File(absolutePath, "META-INF/container.xml").delete();
            }
            // Also runs after a failed extraction, when container.xml has been removed.
            chapters = BookExtractor.loadChapters(book);
        }
        // The callback is cast to ReaderActivity.BookLoadedCallback, so any other callback type
        // throws ClassCastException on this thread. The chapters field is set from this worker
        // thread, and only the dialog dismissal runs on the UI thread.
        ReaderActivity.BookLoadedCallback callback = (ReaderActivity.BookLoadedCallback) bookExtractor.callback;
        ReaderActivity activity = callback.activity;
        activity.chapters = chapters;
        activity.runOnUiThread(new DismissDialogRunnable(activity));
    }
}
