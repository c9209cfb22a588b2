// Stands for Room's Migration: joined to androidx.room.migration.Migration; the app's steps take the
// database under its machine-named wrapper sqlite.SqlDatabase.
package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;

public abstract class SchemaMigration extends Migration {

    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** The step from startVersion to endVersion. */
    public abstract void migrate(SqlDatabase db);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        migrate(new SqlDatabase(database));
    }
}
