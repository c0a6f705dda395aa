// Stands in for a dependency injection library's provider.
package inject;

public interface InstanceProvider {
    Object get();
}
