// Stands in for a library's holder of the current activity: h.c.
package p4;

import android.app.Activity;

public class a_2 {
    public static final a_2 h = new a_2();
    public Activity c;
}
