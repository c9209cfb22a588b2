// Stands for androidx.room.RoomDatabase as WorkManager's inlined queries name it: joined to the
// real Room database (field db); specQueries() gives the work-spec queries on it.
package base;

import androidx.room.RoomDatabase;

import workspec.SpecQueries;

public class SqlDatabase {
    public final RoomDatabase db;

    public SqlDatabase(RoomDatabase db) {
        this.db = db;
    }

    public SpecQueries specQueries() {
        return new SpecQueries(this);
    }

    public void assertNotMainThread() {
        db.assertNotMainThread();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
