// Stands in for androidx.activity.OnBackPressedCallback: a back handler, enabled or not.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Final here, while androidx's setEnabled can change it.
     */
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
