// Stands for androidx.sqlite's SupportSQLiteOpenHelper as Room returns it: wraps the helper made by
// androidx.sqlite's FrameworkSQLiteOpenHelperFactory (android.database.sqlite.SQLiteOpenHelper).
package Q0;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class b_2 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public b_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }

    /** The open-helper factory of a database configuration; b() creates a helper. */
    public static class Factory implements SupportSQLiteOpenHelper.Factory {
        private final FrameworkSQLiteOpenHelperFactory framework = new FrameworkSQLiteOpenHelperFactory();

        /** create, from the machine-named configuration. */
        public b_2 b(E2.D_2 configuration) {
            return new b_2(framework.create(configuration.toConfiguration()));
        }

        @Override
        public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            // Returns the framework factory's helper wrapped in b_2, whose every method forwards
            // to it, rather than the helper object itself.
            return new b_2(framework.create(configuration));
        }
    }
}
