// Stands in for the ad library's context.
package context;

import android.content.Context;

public class AdContext {
    public final Context context;

    public AdContext(Context context) { this.context = context; }
}
