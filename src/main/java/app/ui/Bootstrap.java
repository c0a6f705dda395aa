/*
 * Each construction registers the bootstrap feature key with the registry.
 */
package app.ui;

import setup.Registry;

public final class Bootstrap extends BaseComponent {
    public Bootstrap() {
        Registry.register(Features.Key.BOOTSTRAP);
    }
}
