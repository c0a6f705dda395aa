// Stands in for a UI library's component base.
package app.ui;

public abstract class BaseComponent {}
