// Stands for androidx.room.util.DBUtil.query as WorkManager's inlined queries call it: joined to
// the real one.
package queries;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import base.SqlDatabase;
import base.SqlQuery;

public final class QueryRunner {
    private QueryRunner() {
    }

    /** Runs query on database; maybeCopy copies the rows when inside a transaction. */
    public static Cursor query(SqlDatabase database, SqlQuery query, boolean maybeCopy) {
        return DBUtil.query(database.db, query.query, maybeCopy, null);
    }
}
