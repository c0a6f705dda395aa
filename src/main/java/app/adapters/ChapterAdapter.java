/*
 * Supplies list rows for a chapter list handed in by the caller. Each row shows the chapter's
 * position-based number and title, and the row for the current chapter gets a blue background,
 * white text and the speaker icon. A recycled row is reused, so every bind resets the text, colors
 * and icon rather than relying on the row's previous state.
 */
package app.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseApplication;

import com.o16i.languagereadingbooks.library.R;
import com.o16i.languagereadingbooks.library.models.AudioBookChapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the chapters of one book. It highlights the chapter whose chapterId equals that of
 * BaseApplication.libraryState.currentChapter.
 */
public final class ChapterAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    /**
     * Stored by reference, not copied, so changes the caller makes to this list change the count
     * and the rows.
     */
    public final ArrayList<AudioBookChapter> chapters;

    public ChapterAdapter(ArrayList<AudioBookChapter> chapters) {
        this.chapters = chapters;
        this.inflater = LayoutInflater.from(BaseApplication.instance.getApplicationContext());
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int i) {
        return chapters.get(i);
    }

    @Override
    public long getItemId(int i) {
        var item = chapters.get(i);
        // The id is the chapter's chapterId, not its position. A null chapterId makes intValue
        // throw a NullPointerException.
        return item.chapterId.intValue();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Initialize view
        if (view == null) {
            // Inflated only when no recycled row is given.
            view = inflater.inflate(R.layout.chapter_list_item, null);
        }

        // Assign view elements to own view elements
        var chapterNameTextView = (TextView) view.findViewById(R.id.chapter_name_text_view);
        var iconImageView = (ImageView) view.findViewById(R.id.speaker_image_view);

        // Get a chapter
        var chapter = chapters.get(position);

        // setting text view custom font
        chapterNameTextView.setTypeface(Typeface.createFromAsset(BaseApplication.instance.getAssets(), "Fonts/SourceSansPro-Light.ttf"));

        // Set the chapter name
        if (chapter.title != null) {
            // Numbered by list position, not by chapterId: position 0 with title "Intro" shows "1
            // - Intro".
            chapterNameTextView.setText((position + 1) + " - " + chapter.title);
        } else {
            // Cleared so that a recycled row does not keep the previous chapter's name.
            chapterNameTextView.setText("");
        }

        // Highlight the current chapter

        if (null != BaseApplication.libraryState.currentChapter
                && Objects.equals(BaseApplication.libraryState.currentChapter.chapterId, chapter.chapterId)) {
            // Matching uses Objects.equals, so two null chapterIds also count as the current
            // chapter.
            view.setBackgroundColor(BaseApplication.instance.getResources().getColor(R.color.blue));
            chapterNameTextView.setTextColor(BaseApplication.instance.getResources().getColor(R.color.white));
            iconImageView.setImageResource(R.mipmap.speaker);
        } else {
            // Both branches set the background, text color and icon, because a recycled row may
            // still carry the highlighted look.
            view.setBackgroundColor(BaseApplication.instance.getResources().getColor(R.color.white));
            chapterNameTextView.setTextColor(BaseApplication.instance.getResources().getColor(R.color.blue));
            iconImageView.setImageResource(R.mipmap.speakergray);
        }

        return view;
    }
}
