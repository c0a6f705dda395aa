/*
 * Three named view roles: parent, obstruction and underlying view.
 */
package app.books;

public enum ViewKind {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW;
}
