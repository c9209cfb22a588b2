// Stands for androidx.sqlite's SupportSQLiteDatabase as the migrations use it: wraps the real one.
package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SqlDatabase {
    public final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL. */
    public void execute(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String sql) {
        return database.query(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
