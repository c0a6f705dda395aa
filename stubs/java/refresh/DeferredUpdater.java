// Stands in for a UI library's updater that applies a held value later.
package refresh;

public class DeferredUpdater {
    public boolean pending;
    public Object value;
    public Object applied;

    public void applyValue(Object value, boolean force) { applied = value; }
}
