// Stands in for a UI library's feature keys.
package app.ui;

public final class Features {
    public enum Key { BOOTSTRAP }
}
