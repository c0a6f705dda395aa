// Stands in for a player library's media period that loads its media and then tells it is prepared.
package media;

public class LoadingPeriod {
    public final Callback callback;
    public boolean released;
    public boolean prepared;

    public LoadingPeriod(Callback callback) { this.callback = callback; }

    public void maybeFinishPrepare() {
        if (released || prepared) return;
        prepared = true;
        callback.onPrepared(this);
    }

    public interface Callback {
        void onPrepared(LoadingPeriod period);

        void onContinueLoadingRequested(LoadingPeriod period);
    }
}
