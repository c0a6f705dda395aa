// Stands in for a UI library's container whose child views are released before reuse.
package views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclableContainer extends FrameLayout {
    private final ReleaseViewVisitor visitor = new ReleaseViewVisitor();

    public RecyclableContainer(Context context) { super(context); }

    public ReleaseViewVisitor getReleaseViewVisitor$div_release() { return visitor; }

    // Releases the views it visits; keeps them in order.
    public static final class ReleaseViewVisitor {
        public final List<View> released = new ArrayList<>();

        public void release(View view) {
            view.setTag(null);
            released.add(view);
        }
    }
}
