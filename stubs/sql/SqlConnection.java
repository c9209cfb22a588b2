// Stands for AndroidX sqlite's SupportSQLiteDatabase as MainActivity sees a database connection.
package sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * An open database connection.
 */
public final class SqlConnection {
    public final SupportSQLiteDatabase database;

    public SqlConnection(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public int getVersion() {
        return database.getVersion();
    }
}
