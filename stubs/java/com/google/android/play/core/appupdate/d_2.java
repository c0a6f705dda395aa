// Stands in for the UI library helper (shipped under this name) that releases a view tree.
package com.google.android.play.core.appupdate;

import android.view.View;
import android.view.ViewGroup;
import views.RecyclableContainer;

public class d_2 {
    public static void L(RecyclableContainer.ReleaseViewVisitor visitor, View view) {
        visitor.release(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) L(visitor, group.getChildAt(i));
        }
    }
}
