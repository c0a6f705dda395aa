// Stands in for the data transport library's synchronization guard.
package v1;

public class b_2 {
    // Work run while the guard is held.
    public interface a_2 {
        Object execute();
    }
}
