/*
 * Supplies string formatters; the default implementation constructs a fresh one on each call.
 */
package app.ui;

import spec.StringFormatter;

public interface SpecProvider {
    StringFormatter getSpec();

    public static final class DefaultSpecProvider implements SpecProvider {
        @Override
        public final StringFormatter getSpec() {
            return new StringFormatter(25);
        }
    }
}
