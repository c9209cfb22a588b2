package app.scan.callbacks;

import androidx.lifecycle.Observer;

import com.galdetro.documentscanner.GoogleDriveBackupActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.BackupCallback;
import jobs.BackupItem;

/**
 * Watches the one-time backup work. Once none is enqueued or running, it schedules the periodic
 * backup request, only once for all uploaders sharing handled.
 */
public final class BackupUploader implements Observer {
    public final GoogleDriveBackupActivity activity;
    public final AtomicBoolean handled;
    public final BackupCallback callback;

    public BackupUploader(GoogleDriveBackupActivity activity, AtomicBoolean handled, BackupCallback callback) {
        this.activity = activity;
        this.handled = handled;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object object) {
        if (handled.get()) {
            return;
        }
        List items = (List) object;
        if (items != null) {
            for (Object item : items) {
                int state = ((BackupItem) item).state;
                // A one-time backup still waiting or running: wait for its next change.
                if (state == 1 || state == 2) {
                    return;
                }
            }
        }
        if (handled.compareAndSet(false, true)) {
            callback.schedule(activity);
        }
    }
}
