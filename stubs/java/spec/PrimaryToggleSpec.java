// Stands in for a UI library's feature spec.
package spec;

public final class PrimaryToggleSpec extends ToggleSpec {
    public PrimaryToggleSpec(int minSdk) { super(minSdk); }
}
