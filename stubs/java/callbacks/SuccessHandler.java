// Stands in for a library's success callback.
package callbacks;

public interface SuccessHandler {
    void invoke(Object result);
}
