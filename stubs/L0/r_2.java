// Stands for Room's RoomSQLiteQuery (a pooled query with bound arguments): wraps
// androidx.room.RoomSQLiteQuery, with acquire/bind/release under their machine names.
package L0;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class r_2 implements SupportSQLiteQuery {
    public final androidx.room.RoomSQLiteQuery query;

    public r_2(String sql, int argCount) {
        this.query = androidx.room.RoomSQLiteQuery.acquire(sql, argCount);
    }

    /** acquire: a query for sql with argCount ? marks. */
    public static r_2 a(int argCount, String sql) {
        return new r_2(sql, argCount);
    }

    /** bindLong. */
    public void N(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString. */
    public void q(int index, String value) {
        query.bindString(index, value);
    }

    /** bindNull. */
    public void w(int index) {
        query.bindNull(index);
    }

    /** release: hands the query back to the pool. */
    public void b() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
