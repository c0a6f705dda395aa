// Stands in for the data transport library's event.
package n1;

public class n_2 {}
