// Stands in for appcompat's tooltip handler: c(fromTouch) shows the anchor's tooltip text beside it.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class d0_2 {
    private final View anchor;
    private final CharSequence text;
    public PopupWindow popup;

    public d0_2(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
    }

    public void c(boolean fromTouch) {
        if (!anchor.isAttachedToWindow()) return;
        TextView view = new TextView(anchor.getContext());
        view.setText(text);
        popup = new PopupWindow(view, -2, -2);
        popup.showAsDropDown(anchor);
    }
}
