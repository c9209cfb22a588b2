// Stands for androidx.room.RoomSQLiteQuery as WorkManager's inlined queries name it: the same query
// wrapper as database.SqlQuery; acquire takes the argument count first.
package base;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery extends database.SqlQuery {
    private SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
