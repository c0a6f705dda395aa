// Stands in for Room's query helper: runs a query on the database with its bound values.
package dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import database.DatabaseBase;
import database.PooledQuery;

public final class QueryRunner {
    public static Cursor query(DatabaseBase db, PooledQuery query, boolean maybeCopy) {
        // maybeCopy is ignored; Room may copy a windowed cursor into memory.
        return db.db.rawQueryWithFactory((sqlDb, driver, table, q) -> {
            for (int i = 0; i < query.args.length; i++) {
                if (query.args[i] == null) q.bindNull(i + 1); else q.bindString(i + 1, (String) query.args[i]);
            }
            return new SQLiteCursor(driver, table, q);
        }, query.sql, null, null);
    }
}
