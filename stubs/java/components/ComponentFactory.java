// Stands in for a component library's factory.
package components;

public interface ComponentFactory {
    Object create(ComponentLookup lookup);
}
