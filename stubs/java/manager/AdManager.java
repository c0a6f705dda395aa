// Stands in for the ad library's ad manager.
package manager;

public class AdManager {
    public interface ShowCallback {}
}
