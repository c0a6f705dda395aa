/*
 * Captures a chapter number and an offset when created, and checks activity.currentChapterNumber
 * only when it runs, so a late run after a chapter change leaves the page alone.
 */
package reader;

import com.o16i.languagereadingbooks.library.ui.ReaderActivity;

/**
 * Scrolls the page back to a saved offset, unless the reader has moved to another chapter since.
 */
public final class RestoreScrollPositionTask implements Runnable {
    public final ReaderActivity activity;
    public final int scrollY;
    public final int chapterNumber;

    public RestoreScrollPositionTask(ReaderActivity activity, int scrollY, int chapterNumber) {
        this.activity = activity;
        this.scrollY = scrollY;
        this.chapterNumber = chapterNumber;
    }

    @Override
    public void run() {
        if (activity.currentChapterNumber == chapterNumber) {
            // Only the vertical offset is restored; x is always 0.
            activity.webView.scrollTo(0, scrollY);
        }
    }
}
