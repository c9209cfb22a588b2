// Room runtime internal (the RoomDatabase as generated DAO code uses it): wraps the real
// androidx.room.RoomDatabase.
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class Database {
    public final RoomDatabase database;

    public Database(RoomDatabase database) {
        this.database = database;
    }

    /** The wrapper for a DAO's database object (a RoomDatabase). */
    public static Database of(Object database) {
        return new Database((RoomDatabase) database);
    }

    public void assertNotSuspendingTransaction() {
        database.assertNotSuspendingTransaction();
    }

    public Cursor query(QueryStatement statement) {
        return database.query(statement.query);
    }
}
