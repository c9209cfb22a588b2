// Stands for Room's RoomSQLiteQuery under the name the DAOs use (see L0.r_2).
package L0;

public class RoomSQLiteQuery extends r_2 {

    public RoomSQLiteQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    /** acquire: a query for sql with argCount ? marks. */
    public static RoomSQLiteQuery a(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }
}
