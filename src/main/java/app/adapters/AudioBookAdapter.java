/*
 * Supplies list rows for the audio books in the shared library state. Each getView call binds one
 * book: it inflates book_list_item only when no recycled row is passed in, sets the title in a
 * light font, and starts a Picasso load of the cover from the base URL joined to the book's
 * coverHref. BaseApplication.instance must be set before the adapter is built, because the
 * constructor and every bind read it.
 */
package app.adapters;

import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseApplication;

import com.o16i.languagereadingbooks.library.R;
import com.o16i.languagereadingbooks.library.models.AudioBook;
import com.squareup.picasso.Picasso;

/**
 * Lists the audio books held by BaseApplication.libraryState. The list is read on every call
 * rather than copied, so the count and the rows follow that list as it changes.
 */
public final class AudioBookAdapter extends BaseAdapter {
    public final LayoutInflater inflater;

    public AudioBookAdapter() {
        // Taken from the application context, so the adapter holds no reference to an activity.
        this.inflater = LayoutInflater.from(BaseApplication.instance.getApplicationContext());
    }

    @Override
    public int getCount() {
        return BaseApplication.libraryState.audioBooks.size();
    }

    @Override
    public Object getItem(int i) {
        return BaseApplication.libraryState.audioBooks.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, and hasStableIds returns false.
        return 0L;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Initialize view
        if (view == null) {
            // Inflated with no parent. A recycled row skips this step and is rebound below.
            view = inflater.inflate(R.layout.book_list_item, null);
        }

        // Assign view elements to own view elements
        var coverImageView = (ImageView) view.findViewById(R.id.cover_image_view);
        var titleTextView = (TextView) view.findViewById(R.id.title_text_view);

        // Get a book
        var audioBook = BaseApplication.libraryState.audioBooks.get(i);

        // Set the book name
        titleTextView.setText(audioBook.title);
        titleTextView.setTypeface(Typeface.createFromAsset(BaseApplication.instance.getAssets(), "Fonts/SourceSansPro-Light.ttf"));

        var baseUrl = BaseApplication.getBaseUrl();
        // The two parts are joined with no separator, so either the base URL or coverHref must
        // supply the slash between them.
        var url = baseUrl + audioBook.coverHref;

        // Picasso loads in the background. A new request on a recycled image view replaces any
        // request still pending for that view.
        Picasso.get()
                .load(url)
                .into(coverImageView);

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
