// Stands for cameraview's focus-end runnable (renamed), posted on the view's handler: tells the
// view's listeners that auto focus ended at point, successfully or not.
package callbacks;

import android.graphics.PointF;

import app.preference.TypedHolder;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

import gestures.TouchGesture;

public class FocusEndRunnable implements Runnable {
    private final TypedHolder callbacks;
    private final boolean success;
    private final TouchGesture gesture;
    private final PointF point;

    public FocusEndRunnable(TypedHolder callbacks, boolean success, TouchGesture gesture, PointF point) {
        this.callbacks = callbacks;
        this.success = success;
        this.gesture = gesture;
        this.point = point;
    }

    @Override
    public void run() {
        CameraView view = (CameraView) callbacks.second;
        for (Object listener : view.T) {
            if (listener instanceof CameraListener) {
                ((CameraListener) listener).onAutoFocusEnd(success, point);
            }
        }
    }
}
