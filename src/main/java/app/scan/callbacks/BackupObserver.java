/*
 * Watches a list of backup work items and shares an AtomicBoolean with the code that created it.
 * When any item is in state 1 or 2, the flag is set and nothing more happens. While the flag stays
 * clear, a BackupUploader is attached to the given LiveData, tied to the activity's lifecycle and
 * given the same flag and callback.
 */
package app.scan.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.galdetro.documentscanner.GoogleDriveBackupActivity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.BackupCallback;
import jobs.BackupItem;

public final class BackupObserver implements Observer {
    public final GoogleDriveBackupActivity activity;
    public final AtomicBoolean handled;
    public final BackupCallback callback;
    public final LiveData liveData;

    public BackupObserver(GoogleDriveBackupActivity activity, AtomicBoolean handled, androidx.lifecycle.D_2 liveData, BackupCallback callback) {
        this.activity = activity;
        this.handled = handled;
        this.liveData = liveData;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object object) {
        // The observed value must be a List of BackupItem, or the casts below throw.
        List backupItems = (List) object;
        int flag = GoogleDriveBackupActivity.DEFAULT_FLAG;
        GoogleDriveBackupActivity activity = this.activity;
        activity.getClass();
        Iterator iterator = backupItems.iterator();
        // An item in state 1 or 2 marks the work as already handled.
        while (iterator.hasNext()) {
            int state = ((BackupItem) iterator.next()).state;
            if (state == 2 || state == 1) {
                this.handled.set(true);
                break;
            }
        }
        // The flag may have been set by an earlier change or by the uploader, not only by the loop
        // above, so it is read again here.
        if (!this.handled.get()) {
            BackupUploader observer = new BackupUploader(activity, this.handled, this.callback);
            this.liveData.observe(activity, observer);
        }
    }
}
