// Stands for Room's RoomDatabase under the name the DAOs use: joined to androidx.room.RoomDatabase,
// with the machine-named members routed to the real ones (through core.DatabaseHolder, which keeps
// the open connection; persistence.Database is the view the DAOs' transaction code casts to).
package L0;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase extends core.DatabaseHolder implements persistence.Database {

    /** Builds the invalidation tracker over the database's tables (createInvalidationTracker). */
    public abstract k_2 d();

    /** Builds the open helper for the configuration (createOpenHelper). */
    public abstract Q0.b_2 e(b_2 config);

    /** Auto migrations for the given specs. */
    public abstract List f(LinkedHashMap autoMigrationSpecs);

    /** Auto migration spec classes this database requires. */
    public abstract Set h();

    /** Type converters each DAO requires (getRequiredTypeConverters). */
    public abstract Map i();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e((b_2) config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /** assertNotMainThread. */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction. */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void n() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void j() {
        endTransaction();
    }

    /**
     * Called by the open-helper delegate once the database is open: keeps it and starts the
     * invalidation tracker on it, then runs the builder's callbacks.
     */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Called by the open-helper delegate after the tables were created. */
    public void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Deletes every row of the app's tables, in one transaction. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('room_master_table', 'android_metadata')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        db.execSQL("PRAGMA foreign_keys = FALSE");
        try {
            beginTransaction();
            try {
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
                for (String table : tables) {
                    db.execSQL("DELETE FROM `" + table + "`");
                }
                setTransactionSuccessful();
            } finally {
                endTransaction();
            }
        } finally {
            db.execSQL("PRAGMA foreign_keys = TRUE");
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
