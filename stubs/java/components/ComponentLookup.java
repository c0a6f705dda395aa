// Stands in for a component library's lookup of registered components.
package components;

public interface ComponentLookup {}
