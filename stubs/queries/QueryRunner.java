// Stands for androidx.room.util.DBUtil.query as WorkManager's inlined queries call it: the same call
// as sqlite.QueryRunner, on the wrapped Room database.
package queries;

import android.database.Cursor;

import base.SqlDatabase;
import base.SqlQuery;

public final class QueryRunner {
    private QueryRunner() {
    }

    /** Runs query on database; maybeCopy copies the rows when inside a transaction. */
    public static Cursor query(SqlDatabase database, SqlQuery query, boolean maybeCopy) {
        return sqlite.QueryRunner.query(database.db, query, maybeCopy);
    }
}
