package app.callbacks;

import android.os.Bundle;

/**
 * A functional interface (callback) for accepting {@link Bundle} arguments.
 */
public interface BundleConsumer {

    /**
     * Performs an operation on a given {@link Bundle}.
     *
     * @param bundle The {@link Bundle} argument to be consumed.
     */
    void accept(Bundle bundle);
}
