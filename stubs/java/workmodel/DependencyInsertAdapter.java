// Stands in for Room's insert adapter of dependency rows.
package workmodel;

import android.database.sqlite.SQLiteStatement;
import database.DatabaseBase;

public final class DependencyInsertAdapter {
    private final DatabaseBase database;

    public DependencyInsertAdapter(DatabaseBase database, int kind) { this.database = database; }

    public void insert(Dependency dependency) {
        // New statement each call; Room's insertion adapter reuses one shared statement.
        SQLiteStatement statement = database.db.compileStatement("INSERT OR IGNORE INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)");
        statement.bindString(1, dependency.workSpecId);
        statement.bindString(2, dependency.prerequisiteId);
        statement.executeInsert();
        statement.close();
    }
}
