// Stands in for a UI library's layout that adapts to its content.
package layout;

import android.content.Context;
import android.widget.FrameLayout;

public class AdaptiveLayout extends FrameLayout {
    public AdaptiveLayout(Context context) { super(context); }
}
