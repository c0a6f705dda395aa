// Stands in for WorkManager's Room database: opens a real SQLite database with the workspec and dependency tables.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import database.DatabaseBase;

public class WorkDatabase_Impl extends DatabaseBase {
    public WorkDatabase_Impl(Context context, String name) {
        super(name == null ? SQLiteDatabase.create(null) : context.openOrCreateDatabase(name, 0, null));
        // This keeps just two slim tables, whereas WorkManager's real schema has many more columns
        // and tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))");
    }
}
