// Stands in for androidx.appcompat.widget.Toolbar: O is its expanded-action-view presenter, d the item it
// holds expanded.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public static class f_2 {
        public MenuItem d;
    }

    public f_2 O;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
