// Stands in for Room's database base: an open SQLite database, its transactions and the main-thread check.
package database;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public abstract class DatabaseBase {
    public final SQLiteDatabase db;
    public boolean allowMainThreadQueries;

    protected DatabaseBase(SQLiteDatabase db) { this.db = db; }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Skips Room's main-thread check and invalidation tracker sync before beginning.
     */
    public void beginTransaction() { db.beginTransaction(); }

    public void setTransactionSuccessful() { db.setTransactionSuccessful(); }

    public void endTransaction() { db.endTransaction(); }
}
