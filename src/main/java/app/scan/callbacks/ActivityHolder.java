package app.scan.callbacks;

import com.galdetro.documentscanner.CameraActivity;

/**
 * Only keeps a reference to the camera activity and has no behaviour.
 */
public final class ActivityHolder {
    public final CameraActivity activity;


    public ActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }
}
