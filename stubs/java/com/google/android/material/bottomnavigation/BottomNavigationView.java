// Stands in for material's BottomNavigationView: a row of buttons for the app:menu items; a tap goes to the
// menu callback (navigation.e_2).
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.f_2;

import com.google.android.material.navigation.e_2;

public class BottomNavigationView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public OnItemSelectedListener h;
    private final f_2 menu;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new f_2(new PopupMenu(context, this).getMenu());
        menu.setCallback(new e_2(this));
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu.c);
        }
        for (int i = 0; i < menu.c.size(); i++) {
            MenuItem item = menu.c.getItem(i);
            Button button = new Button(context);
            button.setText(item.getTitle());
            button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            button.setOnClickListener(v -> {
                menu.performItemAction(item);
                showChecked();
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.c.size() > 0) menu.c.getItem(0).setChecked(true);
        showChecked();
    }

    public Menu getMenu() {
        return menu.c;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        h = listener;
    }

    /** Marks the buttons of the checked items selected. */
    public void showChecked() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(menu.c.getItem(i).isChecked());
    }
}
