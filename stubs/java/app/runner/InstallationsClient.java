// Stands in for Firebase Installations: registers the installation or refreshes its token through its backend, and tells its listeners.
package app.runner;

import com.google.firebase.FirebaseApp;
import installstore.InstallationEntry;
import installstore.InstallationStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class InstallationsClient {
    public static final Object LOCK = new Object();
    public final FirebaseApp app;
    public final InstallationStore store;
    public final Validator validator = new Validator();
    public final Backend backend;
    public final Executor executor;
    public final List<Listener> listeners = new ArrayList<>();
    public String cachedId;

    public InstallationsClient(FirebaseApp app, Backend backend, Executor executor) {
        this.app = app;
        this.store = new InstallationStore(app.context);
        this.backend = backend;
        this.executor = executor;
    }

    public void refresh() { executor.execute(new TaskRunnable(this, 0)); }

    public InstallationEntry register(InstallationEntry entry) throws InstallationsException { return backend.send(entry, true); }

    public InstallationEntry refreshToken(InstallationEntry entry) throws InstallationsException { return backend.send(entry, false); }

    public void persist(InstallationEntry entry) { store.write(entry); }

    public void onEntryChanged(InstallationEntry old, InstallationEntry updated) {}

    public void updateId(String id) { cachedId = id; }

    public void notifySuccess(InstallationEntry entry) { for (Listener l : listeners) l.onResult(entry); }

    public void notifyFailure(Exception e) { for (Listener l : listeners) l.onResult(e); }

    // A token needs refreshing within an hour of its expiry.
    public static class Validator {
        public boolean needsRefresh(InstallationEntry entry) {
            return entry.tokenExpiry < System.currentTimeMillis() + 3600000L;
        }
    }

    // The installations service: registers an installation or gives it a new token.
    public interface Backend {
        InstallationEntry send(InstallationEntry entry, boolean register) throws InstallationsException;
    }

    // Told the new entry, or the failure.
    public interface Listener {
        void onResult(Object result);
    }
}
