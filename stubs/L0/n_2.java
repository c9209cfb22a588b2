// Stands for Room's RoomDatabase.Builder: the app sets j (allow main-thread queries) as a field,
// which the real builder does not have, so this builder collects the settings itself and builds
// the database through androidx.room's DatabaseConfiguration and RoomDatabase.init.
package L0;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.RoomDatabase.JournalMode;
import androidx.room.RoomDatabase.MigrationContainer;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class n_2 {
    public final Context context;
    public final Class klass;
    public final String name;
    public final MigrationContainer migrations = new MigrationContainer();
    public final ArrayList callbacks = new ArrayList();
    /** Allow queries on the main thread. */
    public boolean j;

    public n_2(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** addMigrations. */
    public n_2 a(Migration... migrations) {
        this.migrations.addMigrations(migrations);
        return this;
    }

    /**
     * build: creates the generated <Class>_Impl and opens it over the configuration (framework
     * SQLite through androidx.sqlite).
     */
    public o_2 b() {
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        JournalMode journalMode = JournalMode.TRUNCATE;
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && !manager.isLowRamDevice()) {
            journalMode = JournalMode.WRITE_AHEAD_LOGGING;
        }
        b_2 config = new b_2(context, name, new Q0.b_2.Factory(), migrations, callbacks, j,
                journalMode, executor, executor);
        o_2 database;
        String implName = klass.getName() + "_Impl";
        try {
            database = (o_2) Class.forName(implName, true, klass.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Cannot access the constructor " + implName, e);
        }
        database.init(config);
        return database;
    }
}
