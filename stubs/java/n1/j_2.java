// Stands in for the data transport library's transport context.
package n1;

public class j_2 {}
