// Stands for Room's DatabaseConfiguration: joined to androidx.room.DatabaseConfiguration, with the
// context, name and open-helper factory also under the names a, b and c.
package L0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

public class b_2 extends DatabaseConfiguration {
    public final Context a;
    public final String b;
    public final Q0.b_2.Factory c;

    public b_2(Context context, String name, Q0.b_2.Factory factory,
               androidx.room.RoomDatabase.MigrationContainer migrations, List callbacks,
               boolean allowMainThreadQueries, androidx.room.RoomDatabase.JournalMode journalMode,
               Executor queryExecutor, Executor transactionExecutor) {
        super(context, name, factory, migrations, callbacks, allowMainThreadQueries, journalMode,
                queryExecutor, transactionExecutor, false, true, false, null, null, null, null, null,
                new java.util.ArrayList<Object>());
        this.a = context;
        this.b = name;
        this.c = factory;
    }
}
