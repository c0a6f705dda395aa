// Stands in for the data transport library's dropped-event record.
package q1;

public class c_2 {
    public enum a_2 { INVALID_PAYLOD }
}
