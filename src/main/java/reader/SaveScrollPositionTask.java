/*
 * Writes one int per book and chapter into FamousFiveSharedPref. The key reads
 * activity.currentBook when the task runs, while the chapter and offset are fixed when the task is
 * made.
 */
package reader;

import android.content.Context;

import com.o16i.languagereadingbooks.library.ui.ReaderActivity;

/**
 * Stores the scroll offset of a chapter as "LastLocation-<bookUid>-<chapter>".
 */
public final class SaveScrollPositionTask implements Runnable {
    public final ReaderActivity activity;
    public final int chapterNumber;
    public final int scrollY;

    public SaveScrollPositionTask(ReaderActivity activity, int chapterNumber, int scrollY) {
        this.activity = activity;
        this.chapterNumber = chapterNumber;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        // commit writes synchronously, and saving the same chapter again overwrites the earlier
        // offset.
        activity.getSharedPreferences("FamousFiveSharedPref", Context.MODE_PRIVATE).edit()
                .putInt("LastLocation-" + activity.currentBook.bookUid + "-" + chapterNumber, scrollY).commit();
    }
}
