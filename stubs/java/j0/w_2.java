// Stands in for androidx navigation's lambda giving the NavController a view holds (its tag).
package j0;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public class w_2 {
    /**
     * Reads the default tag, not Navigation's nav_controller_view_tag id.
     */
    public static final Function1<View, NavController> e = view -> view.getTag() instanceof NavController ? (NavController) view.getTag() : null;
}
