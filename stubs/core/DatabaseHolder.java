// Stands for Room's RoomDatabase as MainActivity sees it: the real RoomDatabase, with the
// connection Room opened (null until then).
package core;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sql.SqlConnection;

/**
 * A Room database that exposes its open connection.
 */
public abstract class DatabaseHolder extends RoomDatabase {
    /** The connection, set when Room opens the database. */
    public volatile SqlConnection connection;

    @Override
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
        connection = new SqlConnection(db);
    }
}
