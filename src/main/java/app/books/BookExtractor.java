/*
 * Reads an unpacked epub from app storage into an ordered chapter list. container.xml names the
 * package file; that file's manifest maps ids to hrefs, and its spine gives the reading order.
 * Each chapter becomes a file URI resolved against the package file's folder.
 */
package app.books;

import android.net.Uri;
import android.util.Log;

import app.core.BaseApplication;

import com.o16i.languagereadingbooks.library.models.Book;
import com.o16i.languagereadingbooks.library.models.BookChapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds the bundled books and the reader's callback, and reads an extracted epub's chapters.
 */
public final class BookExtractor {
    public ArrayList<Book> books;
    public Object callback;

    /**
     * Creates root/path along with any missing parents. An existing directory is left as it is,
     * and the result of mkdirs is not checked.
     */
    public static void createDirectory(String path, String root) {
        File dir = new File(root, path);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /**
     * The spine of files/lrb/<bookUid>, in order, numbered from 0; an unreadable book gives an
     * empty list.
     */
    public static ArrayList<BookChapter> loadChapters(Book book) {
        ArrayList<BookChapter> chapters = new ArrayList<>();
        File root = new File(BaseApplication.instance.getFilesDir(), "lrb/" + book.bookUid);
        try {
            // Only the first rootfile entry is used. If there is none, item(0) gives null,
            // getAttribute on the next line throws, and the catch returns an empty list.
            Element rootFile = (Element) parse(new File(root, "META-INF/container.xml")).getElementsByTagName("rootfile").item(0);
            File opf = new File(root, rootFile.getAttribute("full-path"));
            Document document = parse(opf);
            HashMap<String, String> hrefs = new HashMap<>();
            NodeList items = document.getElementsByTagName("item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                // When an id repeats, the last href for it wins.
                hrefs.put(item.getAttribute("id"), item.getAttribute("href"));
            }
            NodeList spine = document.getElementsByTagName("itemref");
            for (int i = 0; i < spine.getLength(); i++) {
                String href = hrefs.get(((Element) spine.item(i)).getAttribute("idref"));
                // Hrefs are percent-decoded and resolved against the package file's folder. For
                // example, href text/ch%201.xhtml beside OEBPS/content.opf gives OEBPS/text/ch
                // 1.xhtml.
                File file = new File(opf.getParentFile(), Uri.decode(href));
                chapters.add(new BookChapter(i, Uri.fromFile(file).toString()));
            }
        } catch (Exception e) {
            // If a failure happens part way through the spine, the chapters added before it are
            // still returned.
            Log.i("BookExtractor", "Cannot read book: " + e);
        }
        return chapters;
    }

    private static Document parse(File file) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }
}
