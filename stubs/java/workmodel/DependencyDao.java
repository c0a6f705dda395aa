// Stands in for WorkManager's dependency DAO.
package workmodel;

import java.util.List;

public interface DependencyDao {
    void insertDependency(Dependency dependency);

    List<String> getDependentWorkIds(String id);

    boolean hasCompletedAllPrerequisites(String id);

    boolean hasDependents(String id);
}
