// Stands in for androidx navigation's lambda giving a view's parent view.
package j0;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class v_2 {
    public static final Function1<View, View> e = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
}
