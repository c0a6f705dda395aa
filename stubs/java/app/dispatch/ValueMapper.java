// Stands in for a library's value mapper.
package app.dispatch;

public interface ValueMapper {}
