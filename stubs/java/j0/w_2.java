// Stands in for androidx navigation's lambda giving the NavController a view holds (its tag).
package j0;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class w_2 {
    public static final Function1<View, g_2> e = view -> view.getTag() instanceof g_2 ? (g_2) view.getTag() : null;
}
