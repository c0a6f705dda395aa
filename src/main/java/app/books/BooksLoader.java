/*
 * Runs one of two jobs chosen by kind: kind 0 queues a fetch task for a JSON request holder, and
 * any other kind loads the book list and builds the catalog of related apps. Results are not
 * returned but stored in static fields of BaseApplication, so bookExtractor and appCatalog are
 * only set once run has finished. The payload must match the kind, because each branch casts it
 * without a check.
 */
package app.books;

import jobs.TaskQueue;
import app.core.AppLanguage;
import app.core.BaseApplication;
import prefs.PreferenceValue;
import app.catalog.AppCatalog;
import settings.Preferences;
import tasks.FetchTask;
import tasks.Task;
import util.ResourceReader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.o16i.languagereadingbooks.App;
import com.o16i.languagereadingbooks.R;
import com.o16i.languagereadingbooks.library.models.Book;
import com.o16i.languagereadingbooks.library.models.SimultaneApp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BooksLoader implements Runnable {
    public final int kind;
    public final Object payload;

    public BooksLoader(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: the request's result object carries the queue that the new task joins.
                JsonResult jsonResult = ((JsonRequestHolder) this.payload).result;
                TaskQueue queue = jsonResult.queue;
                Task task = new FetchTask(jsonResult);
                // Links the task back to the queue it is being added to.
                task.queue = queue;
                queue.pending.add(task);
                // The queue is started only when idle; if a task is already current, the new one
                // stays in pending and is not started here.
                if (queue.current == null) {
                    queue.runNext();
                    return;
                }
                return;
            default:
                // Any kind other than 0 loads books, and the application context is needed to read
                // the raw resource fallback.
                Context context = ((BaseApplication) this.payload).getApplicationContext();
                BookExtractor bookExtractor = new BookExtractor();
                bookExtractor.books = new ArrayList();
                Preferences preferences = com.zipoapps.premiumhelper.d_2.b();
                preferences.getClass();
                // The stored book JSON defaults to an empty string when nothing is saved.
                String json = PreferenceValue.Reader.getString(preferences, "written_books", "");
                // valid becomes true if the text parses as either a JSON object or a JSON array;
                // an empty string skips both attempts.
                boolean valid = false;
                if (!TextUtils.isEmpty(json)) {
                    try {
                        new JSONObject(json);
                        valid = true;
                    } catch (JSONException e) {
                        try {
                            new JSONArray(json);
                            valid = true;
                        } catch (JSONException e1) {
                        }
                    }
                }
                // fall back to the resource copy when the stored value is empty or not JSON
                if (!valid) {
                    json = ResourceReader.readRaw(context, R.raw.books);
                }
                try {
                    // Only an object root is accepted here, so a stored value that passed the
                    // check as an array throws, and the books list stays empty.
                    JSONObject root = new JSONObject(json);

                    JSONArray books = root.getJSONArray("books");
                    // Each entry needs an integer id and string uid and title; if entry 2 of 3
                    // lacks uid, the exception ends the loop and the list keeps only the first
                    // book.
                    for (int i = 0; i < books.length(); i++) {
                        JSONObject book = books.getJSONObject(i);
                        int id = book.getInt("id");
                        String uid = book.getString("uid");
                        String title = book.getString("title");
                        Book book1 = new Book(id, uid, title);
                        bookExtractor.books.add(book1);
                    }
                    Log.i("BooksManager", "DidParseBooks");
                } catch (Exception e) {
                    // Parse failures are only logged; the extractor is still published below with
                    // whatever books were added before the failure.
                    Log.i("BooksManager", e.getMessage());
                }
                BaseApplication.bookExtractor = bookExtractor;
                // The catalog holds three reading apps and four conversation apps, each tagged
                // with a language code used for matching below.
                AppCatalog catalog = new AppCatalog();
                catalog.simultaneApp = null;
                ArrayList<SimultaneApp> readingApps = new ArrayList<>();
                catalog.readingApps = readingApps;
                SimultaneApp enApp = new SimultaneApp("English Reading and Listening", "https://play.google.com/store/apps/details?id=com.o16i.simultane.english", "simultane_en", "en");
                SimultaneApp frApp = new SimultaneApp("French Reading and Listening", "https://play.google.com/store/apps/details?id=com.o16i.simultane.french", "simultane_fr", "fr");
                SimultaneApp deApp = new SimultaneApp("German Reading and Listening", "https://play.google.com/store/apps/details?id=com.o16i.simultane.german", "simultane_de", "de");
                catalog.readingApps.add(enApp);
                catalog.readingApps.add(frApp);
                catalog.readingApps.add(deApp);
                ArrayList<SimultaneApp> conversationApps = new ArrayList<>();
                catalog.conversationApps = conversationApps;
                SimultaneApp convEnApp = new SimultaneApp("Practice English Conversations", "https://play.google.com/store/apps/details?id=com.o16i.conversations.english", "conversations_en", "en");
                SimultaneApp convFrApp = new SimultaneApp("Practice French Conversations", "https://play.google.com/store/apps/details?id=com.o16i.conversations.french", "conversations_fr", "fr");
                SimultaneApp convDeApp = new SimultaneApp("Practice German Conversations", "https://play.google.com/store/apps/details?id=com.o16i.conversations.german", "conversations_de", "de");
                SimultaneApp convEsApp = new SimultaneApp("Practice Spanish Conversations", "https://play.google.com/store/apps/details?id=com.o16i.conversations.spanish", "conversations_es", "es");
                catalog.conversationApps.add(convEnApp);
                catalog.conversationApps.add(convFrApp);
                catalog.conversationApps.add(convDeApp);
                catalog.conversationApps.add(convEsApp);
                ((App) BaseApplication.instance).getClass();
                // The language code used for matching is fixed to English here.
                String languageCode = AppLanguage.ENGLISH.getValue();
                // The loop does not stop at a match, so the last reading app whose code equals the
                // language wins; with the list above only the English entry matches and becomes
                // simultaneApp.
                for (int i = 0; i < catalog.readingApps.size(); i++) {
                    SimultaneApp simultaneApp = catalog.readingApps.get(i);
                    if (simultaneApp.languageCode.equals(languageCode)) {
                        catalog.simultaneApp = simultaneApp;
                    }
                }
                for (int i = 0; i < catalog.conversationApps.size(); i++) {
                    SimultaneApp simultaneApp2 = catalog.conversationApps.get(i);
                    simultaneApp2.languageCode.equals(languageCode);
                }
                // The catalog is published last, after simultaneApp has been chosen.
                BaseApplication.appCatalog = catalog;
                return;
        }
    }
}
