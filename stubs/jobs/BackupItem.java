// Stands for androidx.work.WorkInfo as the Drive backup screen reads it: state is the
// WorkInfo.State ordinal + 1 (1 enqueued, 2 running, ...).
package jobs;

import androidx.work.WorkInfo;

public class BackupItem extends c1.B_2 {
    public final int state;

    public BackupItem(WorkInfo info) {
        super(info);
        this.state = b;
    }
}
