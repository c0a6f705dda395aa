// Stands in for the WorkManager future whose value c is set once: a result or a Cancelled mark.
package futures;

public class BaseFuture {
    public volatile Object c;

    /**
     * Runs no listeners, unlike the real future's cancel.
     */
    public boolean cancel() {
        if (c != null) return false;
        c = new Cancelled();
        return true;
    }

    public static final class Cancelled {}
}
