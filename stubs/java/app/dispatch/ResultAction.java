// Stands in for the action a library runs on an accepted result.
package app.dispatch;

public interface ResultAction {
    void invoke();
}
