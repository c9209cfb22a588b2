/*
 * Adapts a task's success and failure listeners to UploadCallback.onFileUploaded, passing the
 * Drive File on success and null on failure. A null target ignores both.
 */
package cloud.zenvevia;

import com.google.api.services.drive.model.File;

import tasks.FailureListener;
import tasks.SuccessListener;

public final class UploadAdapter implements SuccessListener, FailureListener {
    public final UploadCallback target;

    @Override
    public void onSuccess(Object result) {
        File file = (File) result;
        UploadCallback uploadCallback = this.target;
        if (uploadCallback != null) {
            uploadCallback.onFileUploaded(file);
        }
    }

    @Override
    public void onFailure(Exception e) {
        UploadCallback uploadCallback = this.target;
        if (uploadCallback != null) {
            uploadCallback.onFileUploaded(null);
        }
    }

    public UploadAdapter(UploadCallback target) {
        this.target = target;
    }
}
