// Stands for Room's RoomSQLiteQuery under the name MultiModeHandler uses: the same pooled query
// as L0.RoomSQLiteQuery, with acquire/bind/release under their plain names.
package storage;

import L0.RoomSQLiteQuery;

public class SqlQuery extends RoomSQLiteQuery {

    public SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    /** A query for sql with argCount ? marks. */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        N(index, value);
    }

    public void bindString(int index, String value) {
        q(index, value);
    }

    public void bindNull(int index) {
        w(index);
    }

    /** Hands the query back to the pool. */
    public void release() {
        b();
    }
}
