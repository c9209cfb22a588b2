// Stands for Room's DBUtil: routed to androidx.room.util.DBUtil.
package w3;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class DBUtil {
    private DBUtil() {}

    /** query: runs the query on the database, optionally copying the cursor. */
    public static Cursor b(androidx.room.RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy);
    }
}
