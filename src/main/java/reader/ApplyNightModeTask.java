/*
 * Recolours the reader's WebView from activity.nightMode. The view background comes from a colour
 * resource, and the text colour is set by a script that changes the body's text fill colour.
 */
package reader;

import com.o16i.languagereadingbooks.R;
import com.o16i.languagereadingbooks.library.ui.ReaderActivity;

/**
 * Gives the reader's page the background and text colour of its current mode.
 */
public final class ApplyNightModeTask implements Runnable {
    public final ReaderActivity activity;

    public ApplyNightModeTask(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean night = activity.nightMode;
        activity.webView.setBackgroundColor(activity.getResources().getColor(night ? R.color.night_mode_bg : R.color.day_read_bg));
        // The script does nothing when the page has no body yet, and its result is ignored.
        activity.webView.evaluateJavascript("if(document.body){document.body.style.webkitTextFillColor='" + (night ? "#f3f3f3" : "#1e272e") + "';}", null);
    }
}
