// Stands in for a messaging library's marker for callbacks that take a result bundle.
package bundles;

public interface BundleCallback {}
