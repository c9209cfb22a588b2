// Stands for androidx.room.util.DBUtil.query as the sync code calls it: joined to the real one.
package sqlite;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import database.SqlQuery;

public final class QueryRunner {
    private QueryRunner() {
    }

    /** Runs the query on the database (a Room database); maybeCopy copies the cursor's rows. */
    public static Cursor query(Object database, SqlQuery query, boolean maybeCopy) {
        return DBUtil.query((RoomDatabase) database, query.query, maybeCopy);
    }
}
