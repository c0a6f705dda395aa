// Stands in for a UI library's feature spec.
package spec;

public final class SecondaryToggleSpec extends ToggleSpec {
    public SecondaryToggleSpec(int minSdk) { super(minSdk); }
}
