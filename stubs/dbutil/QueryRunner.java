// Stands for Room's DBUtil.query: runs a query on the app's Room database.
package dbutil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryRunner {
    private QueryRunner() {
    }

    /** Runs the query on the database (a Room database), optionally copying the cursor. */
    public static Cursor query(Object database, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) database, query, maybeCopy);
    }
}
