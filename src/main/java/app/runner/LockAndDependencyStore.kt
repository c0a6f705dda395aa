/*
 * Keeps two untyped slots, primary and secondary, whose types depend on the constructor used. The
 * pairs are: a file channel with its lock, a WorkDatabase_Impl with an insert adapter, a typeface
 * map with a default, a HashMap with a lazily built snapshot, a settings source with a
 * synchronized map, or a StateHolder with its wrapper. Each method casts the slots back to what
 * its own constructor stored, so it works only on an instance built that way. The lock flow is
 * acquire, use, then releaseLock. The dependency methods run off the main thread and close their
 * cursor and pooled query in finally.
 */
package app.runner

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import database.DatabaseBase
import database.PooledQuery
import dbutil.QueryRunner
import divmodel.FontWeight
import fonts.TypefaceResolver
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.HashMap
import settings.SettingsSource
import state.StateHolder
import typeface.TypefaceProvider
import workmodel.Dependency
import workmodel.DependencyDao
import workmodel.DependencyInsertAdapter
import wrappers.HolderWrapper

class LockAndDependencyStore : DependencyDao {
    val primary: Any?
    var secondary: Any? = null

    constructor(i: Int) {
        when (i) {
            // Value 5 leaves secondary null so snapshotMap can fill it on first call; any other
            // value builds a StateHolder.
            5 -> primary = HashMap<Any?, Any?>()
            else -> {
                val holder = StateHolder()
                primary = holder
                secondary = HolderWrapper(holder)
            }
        }
    }

    constructor(channel: FileChannel, lock: FileLock?) {
        primary = channel
        secondary = lock
    }

    constructor(input: SettingsSource) {
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = input
    }

    constructor(stores: HashMap<String, TypefaceProvider>, defaultTypeface: TypefaceProvider) {
        primary = stores
        secondary = defaultTypeface
    }

    constructor(database: WorkDatabase_Impl) {
        primary = database
        secondary = DependencyInsertAdapter(database, 0)
    }

    /**
     * Returns the work_spec_id values that list str as a prerequisite. A NULL column becomes a
     * null entry, and no match gives an empty list.
     */
    override fun getDependentWorkIds(str: String?): ArrayList<String?> {
        val db: DatabaseBase = primary as WorkDatabase_Impl
        val query = PooledQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id binds SQL NULL, which the = comparison never matches, so the list comes back
        // empty.
        if (str == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, str)
        }
        db.assertNotMainThread()
        val cursor = QueryRunner.query(db, query, false)
        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun hasCompletedAllPrerequisites(str: String?): Boolean {
        var result = false
        val db: DatabaseBase = primary as WorkDatabase_Impl
        // COUNT(*)=0 yields 1 when no prerequisite of this work is in a state other than 2. For
        // example, prerequisites in states 2 and 2 give count 0, so 1 and true, while one in state
        // 1 gives count 1, so 0 and false. Work with no dependency rows also gives true.
        val query = PooledQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
        if (str == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, str)
        }
        db.assertNotMainThread()
        val cursor = QueryRunner.query(db, query, false)
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true
                }
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun hasDependents(str: String?): Boolean {
        var result = false
        val db: DatabaseBase = primary as WorkDatabase_Impl
        val query = PooledQuery.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
        if (str == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, str)
        }
        db.assertNotMainThread()
        val cursor = QueryRunner.query(db, query, false)
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true
                }
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Copies primary once under the instance lock and returns that same unmodifiable copy
     * afterwards, so later changes to primary are not seen.
     */
    fun snapshotMap(): Map<String?, *> {
        synchronized(this@LockAndDependencyStore) {
            if (secondary == null) {
                secondary =
                    Collections.unmodifiableMap(HashMap((primary as HashMap<String?, *>)))
            }
            return secondary as Map<String?, *>
        }
    }

    override fun insertDependency(dependency: Dependency) {
        val db: DatabaseBase = primary as WorkDatabase_Impl
        db.assertNotMainThread()
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        db.beginTransaction()
        try {
            (secondary as DependencyInsertAdapter).insert(dependency)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Uses the provider mapped to typefaceWeight when one exists, otherwise the default held in
     * secondary. For example, a null name or a name absent from the map resolves with the default.
     */
    fun resolveTypeface(typefaceWeight: String?, fontWeight: FontWeight): Typeface {
        var provider = secondary as TypefaceProvider?
        typefaceWeight?.let {
            (primary as Map<*, *>)[typefaceWeight]?.let { provider = it as TypefaceProvider }
        }
        return TypefaceResolver.resolve(fontWeight, provider)
    }

    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    companion object {
        /**
         * Takes an exclusive lock on generatefid.lock in the app's files directory, and
         * channel.lock() blocks until no other process holds it. On success the caller gets the
         * channel and lock together and must call releaseLock.
         */
        fun acquire(context: Context): LockAndDependencyStore? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var error: Throwable? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return LockAndDependencyStore(channel, lock)
            } catch (e2: IOException) {
                error = e2
            } catch (e2: Error) {
                error = e2
            } catch (e2: OverlappingFileLockException) {
                error = e2
            }
            // On IOException, Error or OverlappingFileLockException (thrown when this process
            // already holds an overlapping lock), it logs, quietly releases whatever was opened
            // and returns null. Callers must expect null.
            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                error
            )
            if (lock != null) {
                try {
                    lock.release()
                } catch (e3: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e4: IOException) {
                }
            }
            return null
        }
    }
}
