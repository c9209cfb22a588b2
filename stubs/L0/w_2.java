// Stands for Room's SharedSQLiteStatement (machine-named L0.w_2): a = acquire, y = release;
// createQuery() stays abstract.
package L0;

public abstract class w_2 extends androidx.room.SharedSQLiteStatement {
    public w_2(androidx.room.RoomDatabase db) {
        super(db);
    }

    /** acquire: the shared statement, wrapped. */
    public R0.j a() {
        return new R0.j(acquire());
    }

    /** release: gives the statement back. */
    public void y(R0.j s) {
        release(s.statement);
    }
}
