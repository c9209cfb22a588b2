// Stands for Room's SharedSQLiteStatement under the name DocumentQueries extends: joined to
// androidx.room.SharedSQLiteStatement; the subclass gives its SQL through getSql().
package persistence;

public abstract class SharedStatement extends androidx.room.SharedSQLiteStatement {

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
