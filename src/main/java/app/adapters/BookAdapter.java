/*
 * Supplies list rows for the books held by the book extractor. Each row shows bookId and bookName
 * joined by " - " in a light font, with a cover image that Picasso loads from the app's bundled
 * assets by bookUid. A row is inflated from book_list_item only when no recycled view is given;
 * otherwise the recycled view is rebound.
 */
package app.adapters;

import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.BaseApplication;

import com.o16i.languagereadingbooks.library.R;
import com.squareup.picasso.Picasso;

/**
 * Lists BaseApplication.bookExtractor.books and reads it on every call.
 */
public final class BookAdapter extends BaseAdapter {
    public final LayoutInflater inflater;

    public BookAdapter() {
        // Built from the application context, so BaseApplication.instance must already be set.
        this.inflater = LayoutInflater.from(BaseApplication.instance.getApplicationContext());
    }

    @Override
    public int getCount() {
        return BaseApplication.bookExtractor.books.size();
    }

    @Override
    public Object getItem(int i) {
        return BaseApplication.bookExtractor.books.get(i);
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
            view = inflater.inflate(R.layout.book_list_item, null);
        }

        // Assign view elements to own view elements
        var coverImageView = (ImageView) view.findViewById(R.id.cover_image_view);
        // Receives text such as "3 - Name" for a book with bookId 3.
        var titleTextView = (TextView) view.findViewById(R.id.title_text_view);

        // Get a book
        var book = BaseApplication.bookExtractor.books.get(i);

        // Set the book name
        titleTextView.setText(book.bookId + " - " + book.bookName);
        titleTextView.setTypeface(Typeface.createFromAsset(BaseApplication.instance.getAssets(), "Fonts/SourceSansPro-Light.ttf"));

        try {
            // The path is built from bookUid, so a bookUid of 12 loads books/12.png from the asset
            // folder through the android_asset file URL.
            Picasso.get()
                    .load("file:///android_asset/books/" + book.bookUid + ".png")
                    .into(coverImageView);

        } catch (Exception e) {
            // Only exceptions thrown while the request is being set up land here. Failures during
            // the background load are not passed to this catch.
            Log.i("BooksFragment", e.getMessage());
        }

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
