// Stands in for a UI library's feature spec: on from the given Android API level.
package spec;

import android.os.Build;
import app.ui.Toggleable;

public abstract class ToggleSpec implements Toggleable {
    public final int minSdk;

    protected ToggleSpec(int minSdk) { this.minSdk = minSdk; }

    @Override
    public boolean isEnabled() { return Build.VERSION.SDK_INT >= minSdk; }
}
