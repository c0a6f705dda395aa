/*
 * Turns a tap in the chapter list into PlayerActivity.playChapter. The row position indexes
 * activity.chapters, which ResponseCallback fills, so the list must show those chapters in that
 * order.
 */
package player;

import android.view.View;
import android.widget.AdapterView;

import com.o16i.languagereadingbooks.library.ui.PlayerActivity;

// Plays the chapter tapped in the player's chapter list.
public final class ChapterClickListener implements AdapterView.OnItemClickListener {
    public final PlayerActivity activity;

    public ChapterClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.playChapter(activity.chapters.get(position));
    }
}
