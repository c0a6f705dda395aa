/*
 * Routes a books server reply to the screen that asked for it. target is cast by kind: CHAPTERS
 * means a PlayerActivity, and every other value means an AudioBooksFragment. A reply with no body
 * goes through onFailure. Success and failure are both posted to the main looper, where deliver or
 * the failure text updates the target.
 */
package network;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.o16i.languagereadingbooks.R;
import com.o16i.languagereadingbooks.library.models.AudioBook;
import com.o16i.languagereadingbooks.library.models.AudioBookChapter;
import com.o16i.languagereadingbooks.library.ui.PlayerActivity;
import com.o16i.languagereadingbooks.library.ui.audiobooks.AudioBooksFragment;

import java.io.IOException;
import java.util.ArrayList;

import app.adapters.AudioBookAdapter;
import app.core.BaseApplication;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// The books server's answers. kind 15: a book's chapters for PlayerActivity; kind 1: the audio
// books for AudioBooksFragment. A failure dismisses the dialog and says so on screen.
public final class ResponseCallback<T> implements Callback<T> {
    public static final int BOOKS = 1;
    public static final int CHAPTERS = 15;
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // A null body, such as from an error status, is handled as a failure whose message is HTTP
        // plus the code, for example HTTP 404.
        final T body = response.body();
        if (body == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // Retrofit answers on the main thread only on a device; elsewhere the hop is made here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                deliver(body);
            }
        });
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // The progress dialog is closed only on the chapter path; the books path only
                // shows the message.
                if (kind == CHAPTERS) {
                    dismissDialog();
                    ((PlayerActivity) target).timeText.setText(R.string.fetch_failed);
                } else {
                    ((AudioBooksFragment) target).getMessageView().setText(R.string.fetch_failed);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    final void deliver(T body) {
        if (kind == CHAPTERS) {
            PlayerActivity activity = (PlayerActivity) target;
            dismissDialog();
            // The activity and libraryState end up holding the same list instance.
            activity.chapters = (ArrayList<AudioBookChapter>) body;
            BaseApplication.libraryState.chapters = activity.chapters;
            // What the restored-book path does for a paused book.
            activity.restoreLastChapter();
            // Playback is prepared only after restoreLastChapter, and the play control is enabled
            // only after both steps.
            activity.preparePlayback();
            activity.playPauseIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_play));
            activity.playPauseLayout.setEnabled(true);
        } else {
            AudioBooksFragment fragment = (AudioBooksFragment) target;
            ArrayList<AudioBook> books = BaseApplication.libraryState.audioBooks;
            // The list is cleared and refilled in place, so the list object that
            // AudioBooksFragment indexes on tap stays the same.
            books.clear();
            books.addAll((ArrayList<AudioBook>) body);
            fragment.getMessageView().setText("");
            fragment.getListView().setAdapter(new AudioBookAdapter());
        }
    }

    static void dismissDialog() {
        // This is null when no dialog exists, and then nothing happens.
        ProgressDialog dialog = BaseApplication.instance.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
