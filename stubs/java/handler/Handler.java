// Stands in for a UI library's handler.
package handler;

public interface Handler {}
