// Stands in for Firebase Installations' installation entry: id, status and auth token with its expiry time.
package installstore;

public final class InstallationEntry {
    public final String installationId;
    public final InstallationStore.RegistrationStatus registrationStatus;
    public final String authToken;
    public final long tokenExpiry;

    public InstallationEntry(String installationId, InstallationStore.RegistrationStatus registrationStatus, String authToken, long tokenExpiry) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.tokenExpiry = tokenExpiry;
    }

    public InstallationStore.RegistrationStatus currentStatus() { return registrationStatus; }
}
