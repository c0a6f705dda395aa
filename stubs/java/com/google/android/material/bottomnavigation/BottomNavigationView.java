// Stands in for material's BottomNavigationView: a row of buttons for the app:menu items; a tap goes to the
// menu callback (navigation.NavigationBarMenuCallback).
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationBarMenuCallback;

public class BottomNavigationView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public OnItemSelectedListener selectedListener;
    private final MenuBuilder menu;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(new PopupMenu(context, this).getMenu());
        menu.setCallback(new NavigationBarMenuCallback(this));
        // Null attrs throw here; the material view accepts null and then has no menu.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu.menu);
        }
        // There is no cap on the item count here; the material view rejects more than five items.
        for (int i = 0; i < menu.menu.size(); i++) {
            MenuItem item = menu.menu.getItem(i);
            Button button = new Button(context);
            button.setText(item.getTitle());
            button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            button.setOnClickListener(v -> {
                menu.performItemAction(item);
                showChecked();
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.menu.size() > 0) menu.menu.getItem(0).setChecked(true);
        showChecked();
    }

    public Menu getMenu() {
        return menu.menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    /** Marks the buttons of the checked items selected. */
    public void showChecked() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(menu.menu.getItem(i).isChecked());
    }
}
