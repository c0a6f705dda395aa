// Stands in for androidx.core.content.ContextCompat: colours from the context's theme.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
