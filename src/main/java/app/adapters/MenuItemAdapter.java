/*
 * Supplies menu rows of two kinds, chosen for each item by menuItemType. SIMULTANE items get a
 * layout with an icon, title and subtitle, and all other items get a text-only layout. Every bind
 * inflates a new view and never reuses the one passed in, so a recycled row built for the other
 * kind can never be filled with the wrong layout. The icon is looked up by name among the app's
 * drawables.
 */
package app.adapters;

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
import com.o16i.languagereadingbooks.library.models.LRBMenuItem;
import com.o16i.languagereadingbooks.library.models.MenuItemType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    /**
     * Kept by reference, so later changes the caller makes to this list show up in the menu.
     */
    public final ArrayList<LRBMenuItem> items;

    public MenuItemAdapter(ArrayList<LRBMenuItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(BaseApplication.instance.getApplicationContext());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row's layout is picked here from the item's type on every call.
        if (items.get(i).menuItemType == MenuItemType.SIMULTANE) {
            // Initialize view
            view = inflater.inflate(R.layout.menu_list_simultane_item, null);

            // Assign view elements to own view elements
            var menuImageView = (ImageView) view.findViewById(R.id.menu_icon_image_view);
            var menuTextView = (TextView) view.findViewById(R.id.menu_title_text_view);
            var menuSubTextView = (TextView) view.findViewById(R.id.subtitle_text_view);

            // Get the menu item
            var menuItem = items.get(i);

            // Set the title and subtitle
            menuTextView.setText(menuItem.title);
            menuSubTextView.setText(menuItem.subTitle);

            // set the menu image

            var resources = BaseApplication.instance.getResources();
            // getIdentifier returns 0 when no drawable named imageName exists in this package.
            var resourceId = resources.getIdentifier(menuItem.imageName, "drawable", BaseApplication.instance.getPackageName());

            try {
                // A resource id of 0 makes Picasso's load throw, and the catch below logs it. The
                // icon then stays as the layout inflated it.
                Picasso.get()
                        .load(resourceId)
                        .into(menuImageView);

            } catch (Exception e) {
                // Logged at info level under the BooksFragment tag, and the row is still returned
                // with its title and subtitle set.
                Log.i("BooksFragment", e.getMessage());
            }

            // setting text view custom font

            menuTextView.setTypeface(Typeface.createFromAsset(BaseApplication.instance.getAssets(), "Fonts/SourceSansPro-Regular.ttf"));

            return view;

        } else {

            // Initialize view
            view = inflater.inflate(R.layout.menu_list_text_item, null);

            // Assign view elements to own view elements
            var menuTextView = (TextView) view.findViewById(R.id.text_view);

            // Get the menu item
            var menuItem = items.get(i);

            // Set the title
            menuTextView.setText(menuItem.title);

            // setting text view custom font
            menuTextView.setTypeface(Typeface.createFromAsset(BaseApplication.instance.getAssets(), "Fonts/SourceSansPro-Regular.ttf"));

            // Text-only rows show just the title. The item's subtitle and image name are not used
            // on this path.
            return view;

        }
    }
}
