// Stands in for WorkManager's dependency row: a work and a work it waits for.
package workmodel;

public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) { this.workSpecId = workSpecId; this.prerequisiteId = prerequisiteId; }
}
