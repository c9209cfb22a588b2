// Stands for Room's SharedSQLiteStatement under the name DocumentQueries extends: joined to
// androidx.room.SharedSQLiteStatement (through app.data.DaoStatement / L0.w_2, the names the DAO
// callers cast to); the subclass gives its SQL through getSql().
package persistence;

public abstract class SharedStatement extends app.data.DaoStatement {

    /** database is the app's RoomDatabase (AppDatabase_Impl). */
    public SharedStatement(Object database) {
        super((androidx.room.RoomDatabase) database);
    }

    /** The statement's SQL (createQuery). */
    public abstract String getSql();

    @Override
    protected String createQuery() {
        return getSql();
    }
}
