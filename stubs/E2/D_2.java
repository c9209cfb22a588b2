// Stands for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (its constructor is not public
// in sqlite 2.1.0): keeps the values and gives the real configuration through its builder.
package E2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class D_2 {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public D_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
               boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The androidx.sqlite configuration with the same context, name and callback. */
    public SupportSQLiteOpenHelper.Configuration toConfiguration() {
        return SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(callback)
                .noBackupDirectory(useNoBackupDirectory)
                .build();
    }
}
