// Stands in for appcompat's menu builder: holds a Menu and the callback a_2 that its item actions go to.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

public class f_2 {
    public interface a_2 {
        boolean a(f_2 menu, MenuItem item);

        void b(f_2 menu);
    }

    public final Menu c;
    private a_2 callback;

    public f_2(Menu menu) {
        c = menu;
    }

    public void setCallback(a_2 callback) {
        this.callback = callback;
    }

    /** Unless the callback consumes the item (true), the item shows checked. */
    public boolean performItemAction(MenuItem item) {
        boolean handled = callback != null && callback.a(this, item);
        if (!handled) item.setChecked(true);
        return handled;
    }
}
