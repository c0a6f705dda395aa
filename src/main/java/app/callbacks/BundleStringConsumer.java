package app.callbacks;

import android.os.Bundle;

/**
 * A functional interface (callback) for accepting {@link Bundle} and {@link String} arguments.
 */
public interface BundleStringConsumer {

    /**
     * Performs an operation on a given {@link Bundle} and a {@link String}.
     *
     * @param bundle The {@link Bundle} argument to be consumed.
     * @param string The {@link String} argument to be consumed.
     */
    void accept(Bundle bundle, String string);
}
