// Stands in for Firebase Installations' exception.
package app.runner;

public class InstallationsException extends Exception {
    public enum Status { BAD_CONFIG, UNAVAILABLE }

    public final Status status;

    public InstallationsException(Status status) {
        this.status = status;
    }
}
