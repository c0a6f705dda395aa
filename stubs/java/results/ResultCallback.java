// Stands in for a library's activity result callback.
package results;

public interface ResultCallback {
    void onActivityResult(Object result);
}
