/*
 * Exposes four toggle references drawn from the shared static specs.
 */
package app.ui;

public final class ConfigHolder {
    public final Toggleable primary = Toggleable.Specs.secondSpec;
    /**
     * Initializers run in order, so the first three fields share one object.
     */
    public final Toggleable secondary = primary;
    public final Toggleable tertiary = secondary;
    public final Toggleable quaternary = Toggleable.Specs.firstSpec;

    public ConfigHolder() {
        this(0);
    }

    public ConfigHolder(int i) {}
}
