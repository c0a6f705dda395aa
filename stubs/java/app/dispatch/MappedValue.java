// Stands in for a library's mapped value.
package app.dispatch;

public interface MappedValue {}
