/*
 * Defines the enabled check; two static spec instances, created once when Specs is initialized,
 * are shared by every user.
 */
package app.ui;

import spec.PrimaryToggleSpec;
import spec.SecondaryToggleSpec;

public interface Toggleable {
    boolean isEnabled();

    public static final class Specs {
        public static final PrimaryToggleSpec firstSpec = new PrimaryToggleSpec(23);
        public static final SecondaryToggleSpec secondSpec = new SecondaryToggleSpec(21);
    }
}
