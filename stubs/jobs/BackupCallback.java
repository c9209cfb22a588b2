// Stands for the backup work request as the Drive backup screen hands it on: schedule(context)
// enqueues it with WorkManager.
package jobs;

import android.content.Context;

public interface BackupCallback {
    void schedule(Context context);
}
