// Stands for WorkManager's runtime (WorkManagerImpl) as the backup screen's status query sees it:
// the work database it reads. d1.s (the joined WorkManager) is one.
package worker;

import androidx.room.RoomDatabase;

import base.SqlDatabase;

public abstract class WorkRuntime {
    /** WorkManager's own database (workspec, worktag, workprogress tables). */
    public final SqlDatabase database;

    protected WorkRuntime(RoomDatabase workDatabase) {
        this.database = new SqlDatabase(workDatabase);
    }
}
