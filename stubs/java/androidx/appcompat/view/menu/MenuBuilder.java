// Stands in for appcompat's menu builder: holds a Menu and the Callback that its item actions go to.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Wraps a Menu instead of being one, while appcompat's MenuBuilder implements Menu itself.
 */
public class MenuBuilder {
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    public final Menu menu;
    private Callback callback;

    public MenuBuilder(Menu menu) {
        this.menu = menu;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Unless the callback consumes the item (true), the item shows checked. */
    public boolean performItemAction(MenuItem item) {
        boolean handled = callback != null && callback.onMenuItemSelected(this, item);
        if (!handled) item.setChecked(true);
        return handled;
    }
}
