/*
 * Adapts a task's success and failure listeners to FileRecordCallback.storeFileId. A successful
 * result is cast to a Drive File and passed on. A failure passes null, which storeFileId treats as
 * a failed step. A null target makes both calls do nothing.
 */
package cloud.zenvevia;

import com.google.api.services.drive.model.File;

import tasks.FailureListener;
import tasks.SuccessListener;

public final class FileRecordAdapter implements SuccessListener, FailureListener {
    public final FileRecordCallback target;

    @Override
    public void onSuccess(Object result) {
        File file = (File) result;
        FileRecordCallback fileRecordCallback = this.target;
        if (fileRecordCallback != null) {
            fileRecordCallback.storeFileId(file);
        }
    }

    @Override
    public void onFailure(Exception e) {
        FileRecordCallback fileRecordCallback = this.target;
        if (fileRecordCallback != null) {
            fileRecordCallback.storeFileId(null);
        }
    }

    public FileRecordAdapter(FileRecordCallback target) {
        this.target = target;
    }
}
