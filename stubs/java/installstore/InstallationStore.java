// Stands in for Firebase Installations' persisted installation: one entry in the app's preferences.
package installstore;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallationStore {
    private final SharedPreferences prefs;

    /**
     * Keeps the entry in SharedPreferences here; Firebase Installations keeps it in a JSON file.
     */
    public InstallationStore(Context context) { prefs = context.getSharedPreferences("PersistedInstallation", 0); }

    public InstallationEntry readEntry() {
        return new InstallationEntry(prefs.getString("Fid", null),
            RegistrationStatus.values()[prefs.getInt("Status", RegistrationStatus.ATTEMPT_MIGRATION.ordinal())],
            prefs.getString("AuthToken", null), prefs.getLong("TokenExpiry", 0));
    }

    public void write(InstallationEntry entry) {
        prefs.edit().putString("Fid", entry.installationId).putInt("Status", entry.registrationStatus.ordinal())
            .putString("AuthToken", entry.authToken).putLong("TokenExpiry", entry.tokenExpiry).commit();
    }

    public enum RegistrationStatus { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }
}
