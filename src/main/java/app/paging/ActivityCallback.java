package app.paging;

import com.galdetro.documentscanner.GoogleDriveBackupActivity;

/**
 * A task run for an activity once earlier work is done; kind selects it: 14 schedules the periodic
 * Drive backup again (after the old backup work was cancelled).
 */
public final class ActivityCallback implements Runnable {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((GoogleDriveBackupActivity) activity).schedulePeriodicBackup();
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
