// Stands in for a library's transformation pipeline.
package transform;

public class Pipeline {
    public interface Step {
        Object apply(Object input);
    }
}
