// Stands in for a library's state holder.
package state;

public class StateHolder {}
